/*
 * A one-to-one audio call: the peer's portrait and name, "calling" or "incoming" until it
 * connects, the incoming actions while the call rings here and the outgoing ones otherwise.
 * onCallConnect answers audio-only.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.call.CallSession;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.service.ChatService;

/**
 * updateViews derives the whole screen from session.state, so after a state change only another
 * call to it is needed, as onCallConnect does. The peer is always the first entry of
 * session.participants.
 */
public class SingleAudioFragment extends CallFragment {
    ImageView backgroundImageView;
    ImageView portraitImageView;
    TextView nameTextView;
    ImageView muteImageView;
    ImageView speakerImageView;
    ViewGroup incomingActionContainer;
    ViewGroup outgoingActionContainer;
    TextView descTextView;

    @Override
    protected int layout() {
        return R.layout.av_single_audio;
    }

    @Override
    protected void updateViews() {
        CallSession.State state = session.state;
        nameTextView.setText(ChatService.getInstance().getUserInfo(session.participants.get(0)).displayName());
        // Only Incoming gets the incoming text; Outgoing and Connected both get the calling text,
        // and the next step hides that text once the call is connected.
        descTextView.setText(state == CallSession.State.Incoming ? R.string.call_incoming : R.string.call_calling);
        descTextView.setVisibility(state == CallSession.State.Connected ? View.GONE : View.VISIBLE);
        incomingActionContainer.setVisibility(state == CallSession.State.Incoming ? View.VISIBLE : View.GONE);
        // Any state but Incoming shows the outgoing actions, so they stay up after the call
        // connects.
        outgoingActionContainer.setVisibility(state == CallSession.State.Incoming ? View.GONE : View.VISIBLE);
        muteImageView.setSelected(session.audioMuted);
    }

    void mute() {
        toggleMute(muteImageView);
    }

    void speakerClick() {
        toggleSpeaker(speakerImageView);
    }

    void onCallConnect() {
        // true answers audio-only, which matches this screen; updateViews then renders the state
        // the session now holds.
        session.answer(true);
        updateViews();
    }
}
