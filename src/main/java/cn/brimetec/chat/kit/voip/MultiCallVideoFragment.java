/*
 * A group video call: a cell per user in the call with the user's video and name, with mute,
 * video on/off, switch camera, screen share, add participant, hangup and minimize. The focus
 * container, the full-screen duration and the two action containers are laid out only.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import cn.brimetec.chat.kit.R;

public class MultiCallVideoFragment extends CallFragment {
    RelativeLayout rootRelativeLayout;
    TextView fullScreenDurationTextView;
    GridLayout participantGridView;
    FrameLayout focusVideoContainerFrameLayout;
    ImageView muteImageView;
    ImageView videoImageView;
    View topActionContainer;
    View callControlActionContainer;

    @Override
    protected int layout() {
        return R.layout.av_multi_video;
    }

    @Override
    protected void updateViews() {
        showParticipants(participantGridView, true);
        muteImageView.setSelected(session.audioMuted);
        videoImageView.setSelected(session.videoMuted);
    }

    void mute() {
        toggleMute(muteImageView);
    }

    void video() {
        session.muteVideo(!session.videoMuted);
        videoImageView.setSelected(session.videoMuted);
    }

    void switchCamera() {
        session.switchCamera();
    }

    void shareScreen() {
        session.setScreenSharing(!session.screenSharing);
    }
}
