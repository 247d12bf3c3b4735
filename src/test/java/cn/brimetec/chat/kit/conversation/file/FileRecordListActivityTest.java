/*
 * File records as an app opens them: each row lists its own scope's files (with no user given, no
 * user's files), a tap opens one, and the binding can't be cleared twice.
 */
package cn.brimetec.chat.kit.conversation.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.TestHost;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.FileRecord;
import cn.brimetec.chat.service.model.UserInfo;

/**
 * Builds the activity with a conversation and a user, then checks the row for each scope, the
 * ACTION_VIEW a tap starts, and a second unbind of a fresh binding.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRecordListActivityTest {

    @Test
    public void eachRowListsItsScopeAndOpensTheTappedFile() {
        ChatService chat = ChatService.getInstance();
        // "fr-me" becomes the current user, which is what the my-files row filters on.
        chat.setCurrentUser(new UserInfo("fr-me", "Me"));
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, "fr-peer");
        Conversation other = new Conversation(Conversation.ConversationType.Group, "fr-group");
        // Three records with distinct sender and conversation: only peer.pdf is in the single
        // conversation, only third.zip is from "fr-third". The sizes 10, 2048 and 3 << 20 =
        // 3145728 bytes show as 10B, 2048/1024 = 2.0KB and 3145728/1048576 = 3.0MB.
        chat.addFileRecord(new FileRecord("mine.txt", 10, "http://files/mine", "fr-me", other));
        chat.addFileRecord(new FileRecord("peer.pdf", 2048, "http://files/peer", "fr-peer", conversation));
        chat.addFileRecord(new FileRecord("third.zip", 3 << 20, "http://files/third", "fr-third", other));

        // The "user" extra sets the user row's scope, and "conversation" the conversation row's.
        Intent intent = new Intent().putExtra("conversation", conversation).putExtra("user", "fr-third");
        FileRecordListActivity activity = Robolectric.buildActivity(FileRecordListActivity.class, intent).setup().get();

        // All files keep insertion order, as getFileRecords walks its list in order; each narrower
        // row keeps the one record matching its sender or conversation.
        assertArrayEquals(new String[]{"mine.txt (10B)", "peer.pdf (2.0KB)", "third.zip (3.0MB)"}, tap(activity, R.id.allFilesItemView));
        assertArrayEquals(new String[]{"mine.txt (10B)"}, tap(activity, R.id.myFilesItemView));
        assertArrayEquals(new String[]{"peer.pdf (2.0KB)"}, tap(activity, R.id.conversationFilesItemView));
        assertArrayEquals(new String[]{"third.zip (3.0MB)"}, tap(activity, R.id.userFilesItemView));

        // The latest dialog is still the user row's list, so item 0 is third.zip and opening it
        // views its URL.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://files/third", opened.getDataString());

        // Without a "user" extra the user row must stay empty, although getFileRecords given a
        // null sender would match peer.pdf in this conversation.
        Intent noUser = new Intent().putExtra("conversation", conversation);
        FileRecordListActivity channel = Robolectric.buildActivity(FileRecordListActivity.class, noUser).setup().get();
        assertArrayEquals(new String[0], tap(channel, R.id.userFilesItemView));

        // A second binding is made on the same activity; its first unbind succeeds and ButterKnife
        // throws IllegalStateException on the second.
        Unbinder unbinder = new FileRecordListActivity_ViewBinding(activity);
        unbinder.unbind();
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    /**
     * Taps a row and returns the labels of the list dialog the tap opened.
     */
    private static CharSequence[] tap(FileRecordListActivity activity, int row) {
        TestHost.tap(activity.findViewById(row));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }
}
