/*
 * The conversation screen as an app hosts it, with messages put into the chat service: every
 * cell, paging, the unread bar, touches, retry, receipts and the cells' taps.
 */
package cn.brimetec.chat.kit.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;

import cn.brimetec.chat.call.CallEngine;
import cn.brimetec.chat.call.CallSession;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.voip.MultiCallAudioFragment;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;
import cn.brimetec.chat.service.model.MessageContent.Article;
import cn.brimetec.chat.service.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    private final ChatService chat = ChatService.getInstance();
    private final Conversation single = new Conversation(Conversation.ConversationType.Single, "cv-ann");
    private AppCompatActivity activity;
    private ConversationFragment fragment;

    @Before
    public void users() {
        chat.setCurrentUser(new UserInfo("cv-me", "Me"));
        chat.addUser(new UserInfo("cv-ann", "Ann"));
        chat.addUser(new UserInfo("cv-bob", "Bob"));
    }

    @Test
    public void everyCellShowsItsMessage() {
        Conversation c = new Conversation(Conversation.ConversationType.Single, "cv-ann-1");
        put(c, "cv-ann", new MessageContent.Audio("file:///a.amr", 7), Message.Status.Sent);
        put(c, "cv-me", new MessageContent.File("doc.pdf", 1536, "http://f/doc"), Message.Status.Sending);
        put(c, "cv-me", new MessageContent.Image("http://img/1.png"), Message.Status.Failed);
        put(c, "cv-me", new MessageContent.ConferenceInvite("cv-ann", "Standup", "Daily", true), Message.Status.Sent).readers.add("cv-ann-1");
        put(c, "cv-ann", new MessageContent.Articles(List.of(new Article("One", "http://a/1"))), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.Articles(List.of(new Article("Top", "http://a/t"), new Article("S1", "http://a/s1"), new Article("S2", "http://a/s2"))), Message.Status.Sent);
        put(c, "cv-me", new MessageContent.Recall("cv-me", "oops"), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.Recall("cv-ann", "hi"), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.RichNotification("Order", "Shipped", List.<String[]>of(new String[]{"No", "42"}), "Shop", null), Message.Status.Sent);
        show(c);

        assertEquals("Ann", text(cell(0), R.id.nameTextView));
        assertEquals("7''", text(cell(0), R.id.durationTextView));
        assertEquals(View.VISIBLE, cell(1).findViewById(R.id.progressBar).getVisibility());
        assertEquals("doc.pdf", text(cell(1), R.id.fileNameTextView));
        assertEquals("1.5KB", text(cell(1), R.id.fileSizeTextView));
        assertEquals(View.VISIBLE, cell(2).findViewById(R.id.errorLinearLayout).getVisibility());
        assertEquals(View.GONE, cell(1).findViewById(R.id.singleReceiptImageView).getVisibility());
        assertEquals(View.VISIBLE, cell(3).findViewById(R.id.singleReceiptImageView).getVisibility());
        assertEquals("Standup", text(cell(3), R.id.titleTextView));
        assertEquals(View.VISIBLE, cell(4).findViewById(R.id.singleArticleContainerLinearLayout).getVisibility());
        assertEquals(View.GONE, cell(4).findViewById(R.id.topArticleContainerLinearLayout).getVisibility());
        assertEquals(View.GONE, cell(5).findViewById(R.id.singleArticleContainerLinearLayout).getVisibility());
        assertEquals("Top", text(cell(5), R.id.topTitleTextView));
        assertEquals(2, ((ViewGroup) cell(5).findViewById(R.id.subArticlesContainerLinearLayout)).getChildCount());
        assertEquals("You recalled a message", text(cell(6), R.id.notificationTextView));
        assertEquals(View.VISIBLE, cell(6).findViewById(R.id.reeditTextView).getVisibility());
        assertEquals("Ann recalled a message", text(cell(7), R.id.notificationTextView));
        assertEquals(View.GONE, cell(7).findViewById(R.id.reeditTextView).getVisibility());
        assertEquals("Order", text(cell(8), R.id.titleTextView));
        assertEquals("No: 42", ((TextView) ((ViewGroup) cell(8).findViewById(R.id.dataContainerLayout)).getChildAt(0)).getText().toString());
        assertEquals("Shop", text(cell(8), R.id.exNameTextView));
    }

    @Test
    public void pagingUnreadBarAndTouch() throws Exception {
        Conversation c = new Conversation(Conversation.ConversationType.Single, "cv-ann-2");
        for (int i = 0; i < 45; i++) {
            put(c, "cv-ann", new MessageContent.File("f" + i, i, "http://f/" + i), Message.Status.Sent);
        }
        chat.setUnreadCount(c, 3, 1);
        show(c);
        assertEquals(20, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals("3 new messages", fragment.unreadCountTextView.getText().toString());
        assertEquals("@1", fragment.unreadMentionCountTextView.getText().toString());
        fragment.recyclerView.scrollToPosition(0);
        idle();
        tap(fragment.unreadCountTextView);
        assertNotNull(fragment.recyclerView.findViewHolderForAdapterPosition(17));
        assertEquals(View.GONE, fragment.unreadCountLinearLayout.getVisibility());
        assertEquals(0, chat.getUnreadCount(c));

        refresh();
        assertEquals(40, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals("f5", text(cell(0), R.id.fileNameTextView));
        refresh();
        assertEquals(45, fragment.recyclerView.getAdapter().getItemCount());

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText input = (EditText) fragment.inputPanel.getChildAt(0);
        input.requestFocus();
        imm.showSoftInput(input, 0);
        int offset = fragment.recyclerView.computeVerticalScrollOffset();
        drag(fragment.recyclerView, 100, 400);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertTrue(fragment.recyclerView.computeVerticalScrollOffset() < offset);
    }

    @Test
    public void retryResendsAndGroupReceiptListsReaders() {
        Conversation group = new Conversation(Conversation.ConversationType.Group, "cv-group");
        for (String uid : new String[]{"cv-me", "cv-ann", "cv-bob"}) {
            chat.addGroupMember("cv-group", uid);
        }
        Message message = put(group, "cv-me", new MessageContent.Image("http://img/2.png"), Message.Status.Failed);
        message.readers.add("cv-ann");
        show(group);
        assertEquals(View.GONE, cell(0).findViewById(R.id.groupReceiptFrameLayout).getVisibility());
        tap(cell(0).findViewById(R.id.errorLinearLayout));
        assertEquals(Message.Status.Sent, message.status);
        assertEquals(View.GONE, cell(0).findViewById(R.id.errorLinearLayout).getVisibility());
        assertEquals(2, ((ProgressBar) cell(0).findViewById(R.id.deliveryProgressBar)).getProgress());
        assertEquals(1, ((ProgressBar) cell(0).findViewById(R.id.readProgressBar)).getProgress());
        tap(cell(0).findViewById(R.id.groupReceiptFrameLayout));
        assertEquals("Read: Ann\nUnread: Bob", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cellTapsPlayOpenReeditAndJoin() {
        Conversation c = new Conversation(Conversation.ConversationType.Single, "cv-ann-3");
        put(c, "cv-ann", new MessageContent.Audio("file:///b.amr", 3), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.File("doc.pdf", 1, "http://f/doc"), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.Image("http://img/3.png"), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.Articles(List.of(new Article("Top", "http://a/t"), new Article("S1", "http://a/s1"))), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.RichNotification("Order", "", List.of(), "Shop", "http://shop/42"), Message.Status.Sent);
        put(c, "cv-me", new MessageContent.Recall("cv-me", "oops"), Message.Status.Sent);
        put(c, "cv-ann", new MessageContent.ConferenceInvite("cv-ann", "Standup", "Daily", true), Message.Status.Sent);
        show(c);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse("file:///b.amr")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(cell(0).findViewById(R.id.audioContentLayout));
        assertEquals(View.VISIBLE, cell(0).findViewById(R.id.playStatusIndicator).getVisibility());
        tap(cell(0).findViewById(R.id.audioContentLayout));
        assertEquals(View.GONE, cell(0).findViewById(R.id.playStatusIndicator).getVisibility());

        assertOpens("http://f/doc", cell(1).findViewById(R.id.fileMessageContentItemView));
        assertOpens("http://img/3.png", cell(2).findViewById(R.id.imageView));
        assertOpens("http://a/t", cell(3).findViewById(R.id.topArticleContainerLinearLayout));
        assertOpens("http://a/s1", ((ViewGroup) cell(3).findViewById(R.id.subArticlesContainerLinearLayout)).getChildAt(0));
        assertOpens("http://shop/42", cell(4).findViewById(R.id.richNotificationContentItemView));

        tap(cell(5).findViewById(R.id.reeditTextView));
        assertEquals("oops", ((EditText) fragment.inputPanel.getChildAt(0)).getText().toString());

        tap(cell(6).findViewById(R.id.contentLayout));
        CallSession session = CallEngine.getInstance().getCurrentSession();
        assertEquals(List.of("cv-ann"), session.getParticipants());
        assertEquals(CallSession.State.Connected, session.getState());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MultiCallAudioFragment);
    }

    private Message put(Conversation conversation, String sender, MessageContent content, Message.Status status) {
        Message message = new Message(conversation, sender, content, status, 0);
        chat.insertMessage(message);
        return message;
    }

    private void show(Conversation conversation) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = ConversationFragment.newInstance(conversation);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    private View cell(int position) {
        fragment.recyclerView.scrollToPosition(position);
        idle();
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down; the layout calls its listener once its spinner animation, which isn't drawn here, ends. */
    private void refresh() throws Exception {
        fragment.recyclerView.scrollToPosition(0);
        idle();
        drag(fragment.swipeRefreshLayout, 10, 1000);
        assertTrue(fragment.swipeRefreshLayout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swipeRefreshLayout)).onRefresh();
        idle();
        assertFalse(fragment.swipeRefreshLayout.isRefreshing());
    }

    private void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, toY, 0));
        idle();
    }

    private void assertOpens(String uri, View view) {
        tap(view);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
