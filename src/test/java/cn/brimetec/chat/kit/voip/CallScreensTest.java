/*
 * The call screens as an app shows them for a call of the call engine, driven by taps.
 */
package cn.brimetec.chat.kit.voip;

import static cn.brimetec.chat.kit.TestHost.idle;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static cn.brimetec.chat.call.CallSession.State.Connected;
import static cn.brimetec.chat.call.CallSession.State.Idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import cn.brimetec.chat.call.CallEngine;
import cn.brimetec.chat.call.CallSession;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.TestHost;
import cn.brimetec.chat.kit.contact.pick.PickUserFragment;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.UserInfo;

/**
 * Each test sets up a call in the CallEngine singleton, hosts a screen for it and checks the
 * session fields and views after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * The engine holds one current session; each startCall, receiveCall or joinConference replaces
     * it, so a screen hosted afterwards shows the latest call.
     */
    private final CallEngine engine = CallEngine.getInstance();
    private AppCompatActivity activity;

    @Test
    public void singleAudio() {
        me("sa-me");
        engine.startCall(List.of("sa-peer"), true);
        host(new SingleAudioFragment());
        assertEquals(VISIBLE, vis(R.id.outgoingActionContainer));
        assertEquals("Calling…", text(R.id.descTextView));

        // Replaces the outgoing session with an incoming one whose participants are ["sa-peer"]; a
        // fresh screen is needed to show it.
        CallSession session = engine.receiveCall("sa-peer", List.of(), true);
        Fragment screen = host(new SingleAudioFragment());
        assertEquals(VISIBLE, vis(R.id.incomingActionContainer));
        // Accepting moves the session from Incoming to Connected and stamps connectTime with
        // elapsedRealtime.
        tap(R.id.acceptImageView);
        assertEquals(Connected, session.state);
        assertEquals(GONE, vis(R.id.descTextView));
        // After 65 s on the main looper, 1 min 5 s reads "01:05"; "01:04" is also accepted, one
        // tick behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(text(R.id.durationTextView).matches("01:0[45]"));
        tap(R.id.muteImageView);
        assertTrue(session.audioMuted && view(R.id.muteImageView).isSelected());
        tap(R.id.speakerImageView);
        assertTrue(((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn() && view(R.id.speakerImageView).isSelected());
        // Minimizing removes the screen but leaves the call Connected, so the next host shows the
        // same session.
        tap(R.id.minimizeImageView);
        assertFalse(screen.isAdded());
        assertEquals(Connected, session.state);

        screen = host(new SingleAudioFragment());
        // The outgoing hangup view also ends a connected call; end() sets Idle, and since this is
        // the engine's current session, the engine's session becomes null.
        tap(R.id.outgoingHangupImageView);
        assertEquals(Idle, session.state);
        assertFalse(screen.isAdded());
        assertNull(engine.getCurrentSession());
    }

    @Test
    public void singleVideo() {
        me("sv-me");
        CallSession session = engine.receiveCall("sv-peer", List.of(), false);
        host(new SingleVideoFragment());
        // video() reads the uid tag setupVideoView puts on the rendered view; before accepting,
        // full screen shows the local user.
        assertEquals("sv-me", video(R.id.fullscreen_video_view));
        // After accepting, the peer fills the screen and the local user moves to the small view;
        // tapping the small view swaps them back.
        tap(R.id.acceptImageView);
        assertEquals("sv-peer", video(R.id.fullscreen_video_view));
        assertEquals("sv-me", video(R.id.pip_video_view));
        tap(R.id.pip_video_view);
        assertEquals("sv-me", video(R.id.fullscreen_video_view));
        // Tapping the full-screen video hides the controls and invitee info; a second tap shows
        // them again.
        tap(R.id.fullscreen_video_view);
        assertEquals(GONE, vis(R.id.connectedActionContainer));
        assertEquals(GONE, vis(R.id.inviteeInfoContainer));
        tap(R.id.fullscreen_video_view);
        assertEquals(VISIBLE, vis(R.id.connectedActionContainer));
        // frontCamera starts true, so one switch leaves it false.
        tap(R.id.switchCameraImageView);
        assertFalse(session.frontCamera);
        // Screen sharing toggles with its label: on and visible, then off and gone.
        tap(R.id.shareScreenImageView);
        assertTrue(session.screenSharing);
        assertEquals(VISIBLE, vis(R.id.shareScreenTextView));
        tap(R.id.shareScreenImageView);
        assertEquals(GONE, vis(R.id.shareScreenTextView));
        tap(R.id.muteAudioImageView);
        assertTrue(session.audioMuted);
        tap(R.id.minimizeImageView);
        assertNull(shown());

        host(new SingleVideoFragment());
        // Going audio-only during a call sets audioOnly and replaces the video screen with
        // SingleAudioFragment.
        tap(R.id.connectedAudioOnlyImageView);
        assertTrue(session.audioOnly && shown() instanceof SingleAudioFragment);

        // A new incoming video call answered audio-only is both Connected and audioOnly, shown on
        // the audio screen.
        session = engine.receiveCall("sv-peer", List.of(), false);
        host(new SingleVideoFragment());
        tap(R.id.incomingAudioOnlyImageView);
        assertTrue(session.audioOnly && shown() instanceof SingleAudioFragment);
        assertEquals(Connected, session.state);

        host(new SingleVideoFragment());
        tap(R.id.connectedHangupImageView);
        assertEquals(Idle, session.state);
        assertNull(shown());
    }

    @Test
    public void multiCallIncoming() {
        // Ann is registered so the invitor row shows her name rather than the uid.
        ChatService.getInstance().addUser(new UserInfo("mi-ann", "Ann"));
        // Participants become [mi-ann, mi-bob, mi-cat]; the grid holds 2 views, as many as the
        // others passed in.
        CallSession session = engine.receiveCall("mi-ann", List.of("mi-bob", "mi-cat"), false);
        host(new MultiCallIncomingFragment());
        assertEquals("Ann", text(R.id.invitorTextView));
        assertEquals(2, ((ViewGroup) view(R.id.participantGridView)).getChildCount());
        // Accepting picks the next screen by the call's type: video here, audio for the audio call
        // below.
        tap(R.id.acceptImageView);
        assertTrue(shown() instanceof MultiCallVideoFragment);
        assertEquals(Connected, session.state);

        engine.receiveCall("mi-ann", List.of("mi-bob"), true);
        host(new MultiCallIncomingFragment());
        tap(R.id.acceptImageView);
        assertTrue(shown() instanceof MultiCallAudioFragment);

        // Hanging up an incoming call ends it unanswered: Idle, and no screen left.
        session = engine.receiveCall("mi-ann", List.of("mi-bob"), true);
        host(new MultiCallIncomingFragment());
        tap(R.id.hangupImageView);
        assertEquals(Idle, session.state);
        assertNull(shown());
    }

    @Test
    public void multiCallAudio() {
        me("ma-me");
        // ma-dan is the current user's only friend, so the picker's first row is that user.
        ChatService.getInstance().addFriend("ma-dan");
        // A joined conference starts Connected with participants ["ma-host"]; the grid shows 2
        // views, and 3 after one invite.
        CallSession session = engine.joinConference("ma-host", true);
        Fragment screen = host(new MultiCallAudioFragment());
        assertEquals(2, ((ViewGroup) view(R.id.audioContainerGridLayout)).getChildCount());
        tap(R.id.speakerImageView);
        assertTrue(view(R.id.speakerImageView).isSelected());
        tap(R.id.muteImageView);
        assertTrue(session.audioMuted);
        // The picker replaces the audio screen; after choosing the first row and done,
        // inviteParticipants appends "ma-dan" and the audio screen is shown again.
        tap(R.id.addParticipantImageView);
        PickUserFragment picker = (PickUserFragment) shown();
        ((ViewGroup) picker.getView().findViewById(R.id.usersRecyclerView)).getChildAt(0).performClick();
        shadowOf(activity).clickMenuItem(R.id.done);
        idle();
        assertEquals(List.of("ma-host", "ma-dan"), session.participants);
        assertEquals(3, ((ViewGroup) view(R.id.audioContainerGridLayout)).getChildCount());
        assertEquals(screen, shown());
        tap(R.id.hangupImageView);
        assertEquals(Idle, session.state);
        assertNull(shown());
    }

    @Test
    public void multiCallVideo() {
        me("mv-me");
        CallSession session = engine.joinConference("mv-host", false);
        host(new MultiCallVideoFragment());
        ViewGroup grid = (ViewGroup) view(R.id.videoContainerGridLayout);
        // The grid's second cell holds the host's video, found by the uid tag setupVideoView sets.
        assertEquals("mv-host", ((ViewGroup) grid.getChildAt(1).findViewById(R.id.videoContainer)).getChildAt(0).getTag());
        tap(R.id.videoImageView);
        assertTrue(session.videoMuted && view(R.id.videoImageView).isSelected());
        tap(R.id.muteImageView);
        tap(R.id.switchCameraImageView);
        tap(R.id.shareScreenImageView);
        assertTrue(session.audioMuted && !session.frontCamera && session.screenSharing);
        tap(R.id.addParticipantImageView);
        assertTrue(shown() instanceof PickUserFragment);
    }

    /**
     * The uid doubles as the display name.
     */
    private void me(String uid) {
        ChatService.getInstance().setCurrentUser(new UserInfo(uid, uid));
    }

    private Fragment host(Fragment fragment) {
        activity = TestHost.host(fragment);
        return fragment;
    }

    /**
     * Screens are hosted in android.R.id.content; null means the last screen has closed.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Looks views up in whichever fragment is shown now, so after a screen switch the helpers read
     * the new screen.
     */
    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private int vis(int id) {
        return view(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The tag of the container's first child is the uid whose video setupVideoView put there.
     */
    private Object video(int container) {
        return ((ViewGroup) view(container)).getChildAt(0).getTag();
    }

    private void tap(int id) {
        TestHost.tap(view(id));
    }
}
