/*
 * A one-to-one video call. Before it connects my video fills the screen; once connected the
 * peer's does and mine is in the pip, and a tap on the pip swaps them. A tap on the screen shows
 * or hides the controls. Accepting with audio only, or turning the call audio-only, goes on in
 * SingleAudioFragment.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.call.CallEngine;
import cn.brimetec.chat.call.CallSession;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.service.ChatService;

/**
 * updateViews rebuilds every control and both video slots from session state and two local flags,
 * swapped and controlsHidden. Each handler changes the session or a flag and then calls
 * updateViews again. The audio paths are the exception: they hand the session over to a new
 * SingleAudioFragment.
 */
public class SingleVideoFragment extends CallFragment {
    FrameLayout pipVideoContainer;
    FrameLayout fullscreenVideoContainer;
    ViewGroup outgoingActionContainer;
    ViewGroup incomingActionContainer;
    ViewGroup connectedActionContainer;
    ViewGroup inviteeInfoContainer;
    ImageView portraitImageView;
    ImageView muteAudioImageView;
    TextView nameTextView;
    TextView descTextView;
    TextView shareScreenTextView;

    /**
     * Once the call is connected, true puts my video full screen and the peer's in the pip; the
     * flag has no effect before the call connects.
     */
    private boolean swapped;
    /**
     * Hides the connected actions and the invitee info, whatever the call state.
     */
    private boolean controlsHidden;

    @Override
    protected int layout() {
        return R.layout.av_single_video;
    }

    @Override
    protected void updateViews() {
        CallSession.State state = session.state;
        boolean connected = state == CallSession.State.Connected;
        String peer = session.participants.get(0);
        nameTextView.setText(ChatService.getInstance().getUserInfo(peer).displayName());
        descTextView.setText(state == CallSession.State.Incoming ? R.string.call_incoming : R.string.call_calling);
        descTextView.setVisibility(connected ? View.GONE : View.VISIBLE);
        incomingActionContainer.setVisibility(state == CallSession.State.Incoming ? View.VISIBLE : View.GONE);
        // Unlike on the audio screen, the outgoing actions show only in Outgoing, and in Connected
        // the connected actions take their place.
        outgoingActionContainer.setVisibility(state == CallSession.State.Outgoing ? View.VISIBLE : View.GONE);
        connectedActionContainer.setVisibility(connected && !controlsHidden ? View.VISIBLE : View.GONE);
        inviteeInfoContainer.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
        shareScreenTextView.setVisibility(session.screenSharing ? View.VISIBLE : View.GONE);
        muteAudioImageView.setSelected(session.audioMuted);
        CallEngine engine = CallEngine.getInstance();
        if (connected) {
            // Example: with swapped false, the peer's uid goes full screen and myUid() goes to the
            // pip; one tap on the pip flips both.
            engine.setupVideoView(swapped ? myUid() : peer, fullscreenVideoContainer);
            engine.setupVideoView(swapped ? peer : myUid(), pipVideoContainer);
        } else {
            // Before the call connects there is only my own preview, so the pip is emptied.
            engine.setupVideoView(myUid(), fullscreenVideoContainer);
            pipVideoContainer.removeAllViews();
        }
    }

    void setSwappedFeeds() {
        swapped = !swapped;
        updateViews();
    }

    void toggleCallControlVisibility() {
        controlsHidden = !controlsHidden;
        updateViews();
    }

    void muteAudio() {
        toggleMute(muteAudioImageView);
    }

    void accept() {
        // false answers with video; this screen stays, and updateViews shows the new state.
        session.answer(false);
        updateViews();
    }

    void audioAccept() {
        session.answer(true);
        showInPlace(new SingleAudioFragment());
    }

    void audioCall() {
        // The session is set audio-only before the audio screen takes over.
        session.setAudioOnly(true);
        showInPlace(new SingleAudioFragment());
    }

    void hangUp() {
        hangup();
    }

    void switchCamera() {
        session.switchCamera();
    }

    void shareScreen() {
        // Flips sharing and re-renders, so the sharing label follows session.screenSharing.
        session.setScreenSharing(!session.screenSharing);
        updateViews();
    }
}
