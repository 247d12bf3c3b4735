/*
 * Binds MultiCallVideoFragment to its layout. The root, the two duration labels, the participant
 * grid, the focus video container and the two action containers become fragment fields. Seven
 * buttons get debounced click listeners that call mute, video, minimize, addParticipant,
 * switchCamera, hangup and shareScreen on the fragment. unbind nulls the fields, removes the
 * listeners and throws if the bindings were already cleared.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class MultiCallVideoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private MultiCallVideoFragment target;

    private View muteView;
    private View videoView;
    private View minimizeView;
    private View addParticipantView;
    private View switchCameraView;
    private View hangupView;
    private View shareScreenView;

    public MultiCallVideoFragment_ViewBinding(final MultiCallVideoFragment target, View source) {
        this.target = target;

        // The view with id rootView is stored as rootRelativeLayout and must be a RelativeLayout,
        // and videoContainerGridLayout is stored as participantGridView. The type given to each
        // lookup is checked, so a mismatch throws at bind time.
        target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootRelativeLayout'", RelativeLayout.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.fullScreenDurationTextView = Utils.findRequiredViewAsType(source, R.id.fullScreenDurationTextView, "field 'fullScreenDurationTextView'", TextView.class);
        target.participantGridView = Utils.findRequiredViewAsType(source, R.id.videoContainerGridLayout, "field 'participantGridView'", GridLayout.class);
        target.focusVideoContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.focusVideoContainerFrameLayout, "field 'focusVideoContainerFrameLayout'", FrameLayout.class);
        // mute and video each use one lookup for both the field and the listener, so muteImageView
        // and videoImageView are the very views whose clicks reach the fragment.
        View view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
            }
        });
        view = Utils.findRequiredView(source, R.id.videoImageView, "field 'videoImageView' and method 'video'");
        target.videoImageView = Utils.castView(view, R.id.videoImageView, "field 'videoImageView'", ImageView.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.video();
            }
        });
        // These two containers are kept as plain View with no cast, so any view type works under
        // topActions and callControlActions as long as the id exists.
        target.topActionContainer = Utils.findRequiredView(source, R.id.topActions, "field 'topActionContainer'");
        target.callControlActionContainer = Utils.findRequiredView(source, R.id.callControlActions, "field 'callControlActionContainer'");
        // The remaining five buttons have listeners but no fragment field; their views live only
        // in the private fields so that unbind can reach them.
        view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        minimizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minimize();
            }
        });
        view = Utils.findRequiredView(source, R.id.addParticipantImageView, "method 'addParticipant'");
        addParticipantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addParticipant();
            }
        });
        view = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
        switchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.hangupImageView, "method 'hangup'");
        hangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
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
    }

    @Override
    public void unbind() {
        MultiCallVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields makes it drop its references to the layout's views once
        // unbind has run, so any code that reads them afterwards must handle null.
        target.rootRelativeLayout = null;
        target.durationTextView = null;
        target.fullScreenDurationTextView = null;
        target.participantGridView = null;
        target.focusVideoContainerFrameLayout = null;
        target.muteImageView = null;
        target.videoImageView = null;
        target.topActionContainer = null;
        target.callControlActionContainer = null;

        // Every listener view was set in the constructor, whose lookups throw rather than return
        // null, so these calls cannot hit null on the first unbind. Detaching matters because each
        // listener captured the fragment directly.
        muteView.setOnClickListener(null);
        muteView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
        addParticipantView.setOnClickListener(null);
        addParticipantView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        hangupView.setOnClickListener(null);
        hangupView = null;
        shareScreenView.setOnClickListener(null);
        shareScreenView = null;
    }
}
