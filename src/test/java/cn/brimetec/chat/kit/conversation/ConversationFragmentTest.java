/*
 * The conversation screen as an app hosts it, with messages put into the chat service: every
 * cell, paging, the unread bar, touches, retry, receipts and the cells' taps.
 */
package cn.brimetec.chat.kit.conversation;

import static cn.brimetec.chat.kit.TestHost.host;
import static cn.brimetec.chat.kit.TestHost.idle;
import static cn.brimetec.chat.kit.TestHost.tap;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static cn.brimetec.chat.service.model.Conversation.ConversationType.Single;
import static cn.brimetec.chat.service.model.Message.Status.Failed;
import static cn.brimetec.chat.service.model.Message.Status.Sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

/**
 * Each test fills the shared ChatService with users and messages, hosts ConversationFragment for
 * one conversation, and reads cells by adapter position, scrolling to each one before looking
 * inside it. put stores a message, show hosts the screen, and cell, at, text and vis reach into
 * cells; refresh and drag feed raw touch events to the views.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    private final ChatService chat = ChatService.getInstance();
    private AppCompatActivity activity;
    private ConversationFragment fragment;

    @Before
    public void users() {
        // Every test runs as cv-me, with Ann and Bob known, so their display names can appear in
        // cells.
        chat.setCurrentUser(new UserInfo("cv-me", "Me"));
        chat.addUser(new UserInfo("cv-ann", "Ann"));
        chat.addUser(new UserInfo("cv-bob", "Bob"));
    }

    @Test
    public void everyCellShowsItsMessage() {
        // Positions follow the insert order in showEveryKind: 0 is the audio and 8 is the rich
        // notification.
        showEveryKind("cv-ann-1");

        assertEquals("Ann", text(0, R.id.nameTextView));
        // A 7-second audio shows as 7''.
        assertEquals("7''", text(0, R.id.durationTextView));
        // Position 1 is still Sending, so its progress bar shows; position 2 Failed, so its error
        // bar shows.
        assertEquals(VISIBLE, vis(1, R.id.progressBar));
        assertEquals("doc.pdf", text(1, R.id.fileNameTextView));
        // 1536 bytes divided by 1024 gives 1.5, shown as 1.5KB.
        assertEquals("1.5KB", text(1, R.id.fileSizeTextView));
        assertEquals(VISIBLE, vis(2, R.id.errorLinearLayout));
        // The file has no readers and shows no single-chat receipt; the invite at position 3,
        // whose readers hold the peer, shows one.
        assertEquals(GONE, vis(1, R.id.singleReceiptImageView));
        assertEquals(VISIBLE, vis(3, R.id.singleReceiptImageView));
        assertEquals("Standup", text(3, R.id.titleTextView));
        // A single article uses the single layout; three articles use the top layout, with the
        // first as the top article and the other two as sub-articles.
        assertEquals(VISIBLE, vis(4, R.id.singleArticleContainerLinearLayout));
        assertEquals(GONE, vis(4, R.id.topArticleContainerLinearLayout));
        assertEquals(GONE, vis(5, R.id.singleArticleContainerLinearLayout));
        assertEquals("Top", text(5, R.id.topTitleTextView));
        assertEquals(2, ((ViewGroup) at(5, R.id.subArticlesContainerLinearLayout)).getChildCount());
        // Recalls: my own reads You and offers re-edit, while Ann's uses her name and has no
        // re-edit.
        assertEquals("You recalled a message", text(6, R.id.notificationTextView));
        assertEquals(VISIBLE, vis(6, R.id.reeditTextView));
        assertEquals("Ann recalled a message", text(7, R.id.notificationTextView));
        assertEquals(GONE, vis(7, R.id.reeditTextView));
        assertEquals("Order", text(8, R.id.titleTextView));
        // Each data pair is shown as key: value, so No and 42 become No: 42.
        assertEquals("No: 42", ((TextView) ((ViewGroup) at(8, R.id.dataContainerLayout)).getChildAt(0)).getText().toString());
        assertEquals("Shop", text(8, R.id.exNameTextView));
    }

    @Test
    public void pagingUnreadBarAndTouch() throws Exception {
        Conversation c = new Conversation(Single, "cv-ann-2");
        // 45 file messages, f0 to f44, each sized by its index.
        for (int i = 0; i < 45; i++) {
            put(c, "cv-ann", new MessageContent.File("f" + i, i, "http://f/" + i), Sent);
        }
        // The test expects 3 as the unread count and 1 as the mention count.
        chat.setUnreadCount(c, 3, 1);
        show(c);
        // The first page holds the newest 20 of the 45 messages.
        assertEquals(20, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals("3 new messages", fragment.unreadCountTextView.getText().toString());
        assertEquals("@1", fragment.unreadMentionCountTextView.getText().toString());
        fragment.recyclerView.scrollToPosition(0);
        idle();
        tap(fragment.unreadCountTextView);
        // Tapping the bar scrolls to the first unread message: with 20 loaded and 3 unread, that
        // is position 17. The bar then goes and the stored count drops to 0.
        assertNotNull(fragment.recyclerView.findViewHolderForAdapterPosition(17));
        assertEquals(GONE, fragment.unreadCountLinearLayout.getVisibility());
        assertEquals(0, chat.getUnreadCount(c));

        refresh();
        // Each pull loads 20 older messages. With 40 loaded, f5 is the oldest shown, since f0 to
        // f4 are not yet in; only 5 remain for the next pull, giving 45.
        assertEquals(40, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals("f5", text(0, R.id.fileNameTextView));
        refresh();
        assertEquals(45, fragment.recyclerView.getAdapter().getItemCount());

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input field is the first child of inputPanel; it is focused and the soft keyboard
        // shown before the drag.
        EditText input = (EditText) fragment.inputPanel.getChildAt(0);
        input.requestFocus();
        imm.showSoftInput(input, 0);
        int offset = fragment.recyclerView.computeVerticalScrollOffset();
        // Dragging down from 100 to 400 must hide the keyboard and scroll the list toward older
        // messages, which lowers the offset.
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
        Message message = put(group, "cv-me", new MessageContent.Image("http://img/2.png"), Failed);
        message.readers.add("cv-ann");
        show(group);
        // There is no group receipt while the message has failed.
        assertEquals(GONE, vis(0, R.id.groupReceiptFrameLayout));
        // Tapping the error bar resends; the message must end up Sent, with the bar hidden.
        tap(at(0, R.id.errorLinearLayout));
        assertEquals(Sent, message.status);
        assertEquals(GONE, vis(0, R.id.errorLinearLayout));
        // Besides me there are two members, so delivery progress is 2; one reader, Ann, gives read
        // progress 1.
        assertEquals(2, ((ProgressBar) at(0, R.id.deliveryProgressBar)).getProgress());
        assertEquals(1, ((ProgressBar) at(0, R.id.readProgressBar)).getProgress());
        tap(at(0, R.id.groupReceiptFrameLayout));
        // The readers dialog lists Ann as read and Bob as unread, and leaves out me as the sender.
        assertEquals("Read: Ann\nUnread: Bob", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cellTapsPlayOpenReeditAndJoin() {
        showEveryKind("cv-ann-3");

        // ShadowMediaPlayer needs media info registered for a data source before it can play it:
        // here 3000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse("file:///a.amr")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The first tap plays and shows the indicator; the second stops and hides it.
        tap(at(0, R.id.audioContentLayout));
        assertEquals(VISIBLE, vis(0, R.id.playStatusIndicator));
        tap(at(0, R.id.audioContentLayout));
        assertEquals(GONE, vis(0, R.id.playStatusIndicator));

        // Each tappable cell must start an ACTION_VIEW for its own URI; the sub-article at child 1
        // is S2.
        assertOpens("http://f/doc", at(1, R.id.fileMessageContentItemView));
        assertOpens("http://img/1.png", at(2, R.id.imageView));
        assertOpens("http://a/1", at(4, R.id.singleArticleContainerLinearLayout));
        assertOpens("http://a/t", at(5, R.id.topArticleContainerLinearLayout));
        assertOpens("http://a/s2", ((ViewGroup) at(5, R.id.subArticlesContainerLinearLayout)).getChildAt(1));
        assertOpens("http://shop/42", at(8, R.id.richNotificationContentItemView));

        // Re-edit on my recalled message puts its text, oops, back in the input.
        tap(at(6, R.id.reeditTextView));
        assertEquals("oops", ((EditText) fragment.inputPanel.getChildAt(0)).getText().toString());

        // Tapping the invite, whose first field is cv-ann, must leave a Connected session with
        // cv-ann as its only participant, and MultiCallAudioFragment in the content view.
        tap(at(3, R.id.contentLayout));
        CallSession session = CallEngine.getInstance().getCurrentSession();
        assertEquals(List.of("cv-ann"), session.participants);
        assertEquals(CallSession.State.Connected, session.state);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MultiCallAudioFragment);
    }

    /** A conversation with a message of every kind, shown. */
    private void showEveryKind(String peer) {
        Conversation c = new Conversation(Single, peer);
        put(c, "cv-ann", new MessageContent.Audio("file:///a.amr", 7), Sent);
        put(c, "cv-me", new MessageContent.File("doc.pdf", 1536, "http://f/doc"), Message.Status.Sending);
        put(c, "cv-me", new MessageContent.Image("http://img/1.png"), Failed);
        // The invite's readers get the peer, which is what makes its single receipt show.
        put(c, "cv-me", new MessageContent.ConferenceInvite("cv-ann", "Standup", "Daily", true), Sent).readers.add(peer);
        put(c, "cv-ann", new MessageContent.Articles(List.of(new Article("One", "http://a/1"))), Sent);
        put(c, "cv-ann", new MessageContent.Articles(List.of(new Article("Top", "http://a/t"), new Article("S1", "http://a/s1"), new Article("S2", "http://a/s2"))), Sent);
        put(c, "cv-me", new MessageContent.Recall("cv-me", "oops"), Sent);
        put(c, "cv-ann", new MessageContent.Recall("cv-ann", "hi"), Sent);
        put(c, "cv-ann", new MessageContent.RichNotification("Order", "Shipped", List.<String[]>of(new String[]{"No", "42"}), "Shop", "http://shop/42"), Sent);
        show(c);
    }

    private Message put(Conversation conversation, String sender, MessageContent content, Message.Status status) {
        Message message = new Message(conversation, sender, content, status, 0);
        chat.insertMessage(message);
        return message;
    }

    private void show(Conversation conversation) {
        // Each call hosts the fragment in a new activity and replaces both fields.
        activity = host(fragment = ConversationFragment.newInstance(conversation));
    }

    private View cell(int position) {
        // The RecyclerView only has holders for laid-out rows, so it scrolls to the position and
        // idles first; a position not yet loaded would give a null holder.
        fragment.recyclerView.scrollToPosition(position);
        idle();
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down; the layout calls its listener once its spinner animation, which isn't drawn here, ends. */
    private void refresh() throws Exception {
        // SwipeRefreshLayout only starts a pull when its list cannot scroll further up, so the
        // list is scrolled to the top first.
        fragment.recyclerView.scrollToPosition(0);
        idle();
        drag(fragment.swipeRefreshLayout, 10, 1000);
        assertTrue(fragment.swipeRefreshLayout.isRefreshing());
        // The listener is a private field, so it is read by reflection and called directly.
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
            // Ten moves, spaced evenly in y and 10 ms apart, then the up event at 120 ms; going
            // from 100 to 400 steps 30 px at a time, all at x 50.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, toY, 0));
        idle();
    }

    private void assertOpens(String uri, View view) {
        tap(view);
        // The tap must start an activity, taken as the next one the shadow recorded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private <T extends View> T at(int position, int id) {
        return cell(position).findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) at(position, id)).getText().toString();
    }

    private int vis(int position, int id) {
        return at(position, id).getVisibility();
    }
}
