/*
 * Binds SingleVideoFragment to its layout for every call phase at once. The pip and fullscreen
 * video containers, the outgoing, incoming and connected action containers, and the invitee info,
 * portrait, name, description, duration and share-screen views become fragment fields, and
 * thirteen views get debounced click listeners. Several views share one handler, so the fragment
 * receives hangUp from three buttons and audioCall from two without knowing which was tapped. All
 * views are looked up in the constructor whatever the call state, and unbind clears fields and
 * listeners once and throws on a second call.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class SingleVideoFragment_ViewBinding implements Unbinder {
    /**
     * Used by unbind to reach the fragment and then nulled; its null state marks cleared bindings.
     */
    private SingleVideoFragment target;

    /**
     * There is one private field per clickable view, even when two views share a handler, because
     * unbind must remove the listener from each view separately.
     */
    private View pipVideoView;
    private View fullscreenVideoView;
    private View muteAudioView;
    private View acceptView;
    private View incomingAudioOnlyView;
    private View outgoingAudioOnlyView;
    private View connectedAudioOnlyView;
    private View connectedHangupView;
    private View outgoingHangupView;
    private View incomingHangupView;
    private View switchCameraView;
    private View shareScreenView;
    private View minimizeView;

    public SingleVideoFragment_ViewBinding(final SingleVideoFragment target, View source) {
        this.target = target;

        // The pip_video_view container is both the pipVideoContainer field and a tap target that
        // calls setSwappedFeeds. It must be a FrameLayout or castView throws, and the quoted
        // string names both uses so the error shows which binding failed.
        View view = Utils.findRequiredView(source, R.id.pip_video_view, "field 'pipVideoContainer' and method 'setSwappedFeeds'");
        target.pipVideoContainer = Utils.castView(view, R.id.pip_video_view, "field 'pipVideoContainer'", FrameLayout.class);
        pipVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSwappedFeeds();
            }
        });
        // Tapping the fullscreen container calls toggleCallControlVisibility, so the video
        // container itself is the tap target for that method.
        view = Utils.findRequiredView(source, R.id.fullscreen_video_view, "field 'fullscreenVideoContainer' and method 'toggleCallControlVisibility'");
        target.fullscreenVideoContainer = Utils.castView(view, R.id.fullscreen_video_view, "field 'fullscreenVideoContainer'", FrameLayout.class);
        fullscreenVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleCallControlVisibility();
            }
        });
        // The containers are cast to ViewGroup, and the fragment gets all three at once regardless
        // of which phase the call is in.
        target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
        target.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
        target.connectedActionContainer = Utils.findRequiredViewAsType(source, R.id.connectedActionContainer, "field 'connectedActionContainer'", ViewGroup.class);
        target.inviteeInfoContainer = Utils.findRequiredViewAsType(source, R.id.inviteeInfoContainer, "field 'inviteeInfoContainer'", ViewGroup.class);
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        // The handler for this mute button is muteAudio.
        view = Utils.findRequiredView(source, R.id.muteAudioImageView, "field 'muteAudioImageView' and method 'muteAudio'");
        target.muteAudioImageView = Utils.castView(view, R.id.muteAudioImageView, "field 'muteAudioImageView'", ImageView.class);
        muteAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.muteAudio();
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.shareScreenTextView = Utils.findRequiredViewAsType(source, R.id.shareScreenTextView, "field 'shareScreenTextView'", TextView.class);
        // The accept and incomingAudioOnly buttons call different methods, accept and audioAccept,
        // so each handler can be changed without affecting the other.
        view = Utils.findRequiredView(source, R.id.acceptImageView, "method 'accept'");
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.accept();
            }
        });
        view = Utils.findRequiredView(source, R.id.incomingAudioOnlyImageView, "method 'audioAccept'");
        incomingAudioOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.audioAccept();
            }
        });
        // outgoingAudioOnlyImageView and connectedAudioOnlyImageView both call audioCall, so that
        // method runs from both buttons and cannot tell them apart, since it receives no argument.
        view = Utils.findRequiredView(source, R.id.outgoingAudioOnlyImageView, "method 'audioCall'");
        outgoingAudioOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.audioCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.connectedAudioOnlyImageView, "method 'audioCall'");
        connectedAudioOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.audioCall();
            }
        });
        // Three hangup buttons, one per action container, all call hangUp. Removing one from the
        // layout makes binding throw even though the other two remain.
        view = Utils.findRequiredView(source, R.id.connectedHangupImageView, "method 'hangUp'");
        connectedHangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangUp'");
        outgoingHangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangUp'");
        incomingHangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangUp();
            }
        });
        // switchCamera, shareScreen and minimize have listeners only, and the fragment holds no
        // field for these buttons.
        view = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
        switchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.shareScreenImageView, "method 'shareScreen'");
        shareScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        minimizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minimize();
            }
        });
    }

    @Override
    public void unbind() {
        SingleVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are nulled in the order they were bound, and all twelve must be cleared so
        // that the fragment keeps no view after unbind.
        target.pipVideoContainer = null;
        target.fullscreenVideoContainer = null;
        target.outgoingActionContainer = null;
        target.incomingActionContainer = null;
        target.connectedActionContainer = null;
        target.inviteeInfoContainer = null;
        target.portraitImageView = null;
        target.muteAudioImageView = null;
        target.nameTextView = null;
        target.descTextView = null;
        target.durationTextView = null;
        target.shareScreenTextView = null;

        // All thirteen listener views were set by lookups that throw rather than return null, so
        // none is null on the first unbind. Skipping one would leave a listener that still holds
        // the fragment through the captured target.
        pipVideoView.setOnClickListener(null);
        pipVideoView = null;
        fullscreenVideoView.setOnClickListener(null);
        fullscreenVideoView = null;
        muteAudioView.setOnClickListener(null);
        muteAudioView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        incomingAudioOnlyView.setOnClickListener(null);
        incomingAudioOnlyView = null;
        outgoingAudioOnlyView.setOnClickListener(null);
        outgoingAudioOnlyView = null;
        connectedAudioOnlyView.setOnClickListener(null);
        connectedAudioOnlyView = null;
        connectedHangupView.setOnClickListener(null);
        connectedHangupView = null;
        outgoingHangupView.setOnClickListener(null);
        outgoingHangupView = null;
        incomingHangupView.setOnClickListener(null);
        incomingHangupView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        shareScreenView.setOnClickListener(null);
        shareScreenView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
    }
}
