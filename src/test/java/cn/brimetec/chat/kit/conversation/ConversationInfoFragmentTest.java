/*
 * The single and channel info screens as an app hosts them: each row and switch, driven by taps.
 */
package cn.brimetec.chat.kit.conversation;

import static cn.brimetec.chat.kit.TestHost.idle;
import static cn.brimetec.chat.service.model.Message.Status.Sent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.TestHost;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.ChannelInfo;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;
import cn.brimetec.chat.service.model.UserInfo;

/**
 * Drives the single and channel info screens against the ChatService singleton, so every tap can
 * be checked by reading the service afterwards; ids carry a "ci-" prefix so they don't collide
 * with ids other tests put into the same singleton.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoFragmentTest {
    private final ChatService chat = ChatService.getInstance();
    /**
     * Set by host() to the activity of the latest hosted screen; desc(), search() and tap() look
     * views up in it, so host() must run before them.
     */
    private AppCompatActivity activity;

    @Test
    public void singleConversationInfo() {
        // Ann is added so the name row reads "Ann"; getUserInfo would otherwise fall back to the
        // uid "ci-ann".
        chat.setCurrentUser(new UserInfo("ci-me", "Me"));
        chat.addUser(new UserInfo("ci-ann", "Ann"));
        Conversation c = new Conversation(Conversation.ConversationType.Single, "ci-ann");
        // Top is set before hosting, so sharedRows finds the stick-top switch already checked.
        chat.setConversationTop(c, true);
        host(SingleConversationInfoFragment.newInstance(c));
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.nameTextView)).getText().toString());
        sharedRows(c);
    }

    @Test
    public void channelConversationInfo() throws Exception {
        // Registering and listening before hosting gives the unsubscribe tap at the end a
        // true-to-false change to check.
        chat.addChannel(new ChannelInfo("ci-news", "News", "Daily news"));
        chat.listenChannel("ci-news", true);
        Conversation c = new Conversation(Conversation.ConversationType.Channel, "ci-news");
        chat.setConversationTop(c, true);
        Fragment screen = host(ChannelConversationInfoFragment.newInstance(c));
        assertEquals("News", desc(R.id.channelNameOptionItemView));
        assertEquals("Daily news", desc(R.id.channelDescOptionItemView));
        sharedRows(c);

        // The QR dialog's view is the image itself; its pixels go into one int per pixel (width ×
        // height entries), and ZXing binarizes and decodes them back to the channel's link, which
        // ends in the channel id.
        tap(R.id.channelQRCodeOptionItemView);
        ImageView qrCode = (ImageView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        Bitmap bitmap = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("brimetec-chat://channel/ci-news", new QRCodeReader().decode(image).getText());

        // Unsubscribing both stops listening in the service and takes the info screen away.
        tap(R.id.unsubscribeButton);
        assertFalse(chat.isListenedChannel("ci-news"));
        assertFalse(screen.isAdded());
    }

    /**
     * Checks shared by both screens, run after hosting with c's top flag already set; messages are
     * inserted here, after the screen is up, so the search results come from the service at tap
     * time.
     */
    private void sharedRows(Conversation c) {
        chat.insertMessage(new Message(c, "ci-ann", new MessageContent.File("plan.pdf", 1, "http://f/plan"), Sent, 0));
        chat.insertMessage(new Message(c, "ci-ann", new MessageContent.File("notes.txt", 1, "http://f/notes"), Sent, 0));
        // Top came from the caller and silent was never set, so the switches start on and off.
        assertTrue(((CompoundButton) activity.findViewById(R.id.stickTopSwitchButton)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.silentSwitchButton)).isChecked());
        // Each tap flips one switch and writes through to the service: top goes true to false,
        // silent false to true.
        tap(R.id.stickTopSwitchButton);
        tap(R.id.silentSwitchButton);
        assertFalse(chat.isTop(c));
        assertTrue(chat.isSilent(c));

        // The file-record row starts FileRecordListActivity with the conversation under the
        // "conversation" extra, the key FileRecordListActivityTest also passes.
        tap(R.id.fileRecordOptionItemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileRecordListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(c, intent.getSerializableExtra("conversation"));

        // Of the two digests only "[File] plan.pdf" contains "plan"; searchMessages returns none
        // for an empty keyword, so the second search lists nothing.
        assertArrayEquals(new CharSequence[]{"[File] plan.pdf"}, search("plan"));
        assertArrayEquals(new CharSequence[0], search(""));

        // clearMessages drops c's whole message list, so "notes", which matched before, now finds
        // nothing.
        tap(R.id.clearMessagesOptionItemView);
        assertEquals("Messages cleared", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new CharSequence[0], search("notes"));
    }

    /**
     * A description row is a ViewGroup whose child at index 1 is the TextView holding the value.
     */
    private String desc(int row) {
        return ((TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    /**
     * Opens the search dialog, types the word into its EditText and confirms; the dialog read
     * after idle() is the one listing the found messages, not the input dialog.
     */
    private CharSequence[] search(String word) {
        tap(R.id.searchMessageOptionItemView);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText(word);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    /**
     * Returns the fragment so a caller can later check isAdded() after taps that should close the
     * screen.
     */
    private Fragment host(Fragment fragment) {
        activity = TestHost.host(fragment);
        return fragment;
    }

    private void tap(int id) {
        TestHost.tap(activity.findViewById(id));
    }
}
