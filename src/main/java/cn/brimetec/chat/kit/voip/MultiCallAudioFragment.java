/*
 * A group audio call: a cell per user in the call, with speaker, mute, add participant, hangup
 * and minimize.
 */
package cn.brimetec.chat.kit.voip;

import android.widget.ImageView;

import androidx.gridlayout.widget.GridLayout;

import cn.brimetec.chat.kit.R;

public class MultiCallAudioFragment extends CallFragment {
    GridLayout audioContainerGridLayout;
    ImageView speakerImageView;
    ImageView muteImageView;

    @Override
    protected int layout() {
        return R.layout.av_multi_audio;
    }

    @Override
    protected void updateViews() {
        showParticipants(audioContainerGridLayout, false);
        muteImageView.setSelected(session.audioMuted);
    }

    void speaker() {
        toggleSpeaker(speakerImageView);
    }

    void mute() {
        toggleMute(muteImageView);
    }
}
