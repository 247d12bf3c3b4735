/*
 * Binds SingleAudioFragment to its layout. The background, portrait, name, description and
 * duration views, the mute and speaker buttons and the incoming and outgoing action containers
 * become fragment fields. Debounced click listeners route taps to mute, speakerClick, hangup,
 * onCallConnect and minimize, and two separate hangup buttons, one per action container, both call
 * hangup. unbind clears every field and listener and throws if it already ran.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class SingleAudioFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what the guard in unbind checks.
     */
    private SingleAudioFragment target;

    private View muteView;
    private View speakerView;
    private View incomingHangupView;
    private View outgoingHangupView;
    private View acceptView;
    private View minimizeView;

    public SingleAudioFragment_ViewBinding(final SingleAudioFragment target, View source) {
        this.target = target;

        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
            }
        });
        // The speaker view is stored in the field speakerImageView and its clicks go to
        // speakerClick, so renaming either requires changing these lines. The quoted strings
        // appear only in the error thrown when the view is missing or mistyped.
        view = Utils.findRequiredView(source, R.id.speakerImageView, "field 'speakerImageView' and method 'speakerClick'");
        target.speakerImageView = Utils.castView(view, R.id.speakerImageView, "field 'speakerImageView'", ImageView.class);
        speakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.speakerClick();
            }
        });
        // The action containers are cast to ViewGroup, so any layout subclass works, but a plain
        // View under these ids makes binding throw.
        target.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
        target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        // incomingHangupImageView and outgoingHangupImageView are separate views, each with its
        // own listener and field. Both must exist in the layout, and both are detached in unbind.
        view = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangup'");
        incomingHangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        view = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangup'");
        outgoingHangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        // The accept button calls onCallConnect, not a method named accept.
        view = Utils.findRequiredView(source, R.id.acceptImageView, "method 'onCallConnect'");
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallConnect();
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
        // The local copy lets the fields below be cleared after this.target is already null, so a
        // second call throws instead of running these steps again.
        SingleAudioFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backgroundImageView = null;
        target.portraitImageView = null;
        target.nameTextView = null;
        target.muteImageView = null;
        target.speakerImageView = null;
        target.incomingActionContainer = null;
        target.outgoingActionContainer = null;
        target.descTextView = null;
        target.durationTextView = null;

        // Each listener holds the fragment through the captured constructor parameter, so leaving
        // one attached would keep the fragment reachable from its view.
        muteView.setOnClickListener(null);
        muteView = null;
        speakerView.setOnClickListener(null);
        speakerView = null;
        incomingHangupView.setOnClickListener(null);
        incomingHangupView = null;
        outgoingHangupView.setOnClickListener(null);
        outgoingHangupView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
    }
}
