/*
 * The chat room list as an app hosts it: each label joins its own room and shows its conversation.
 */
package cn.brimetec.chat.kit.chatroom;

import static cn.brimetec.chat.kit.TestHost.host;
import static cn.brimetec.chat.kit.TestHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;

/**
 * Each of the three labels is tapped on a freshly hosted list. The test then checks the fragment
 * that fills android.R.id.content and whether the service reports the room as joined.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomListFragmentTest {

    @Test
    public void eachLabelJoinsItsRoom() {
        int[] labels = {R.id.chatRoomTextView_0, R.id.chatRoomTextView_1, R.id.chatRoomTextView_2};
        for (int i = 0; i < 3; i++) {
            // A new activity for each label, so every tap starts from the list and not from the
            // previous conversation.
            AppCompatActivity activity = host(new ChatRoomListFragment());
            tap(activity.findViewById(labels[i]));
            ConversationFragment shown = (ConversationFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            // Label index i maps to room id chatroom(i+1): the first label, index 0, must open
            // chatroom1.
            assertEquals(new Conversation(Conversation.ConversationType.ChatRoom, "chatroom" + (i + 1)), shown.requireArguments().getSerializable("conversation"));
            assertTrue(ChatService.getInstance().isJoinedChatRoom("chatroom" + (i + 1)));
        }
    }
}
