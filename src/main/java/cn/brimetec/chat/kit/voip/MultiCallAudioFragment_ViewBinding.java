/*
 * Binds MultiCallAudioFragment to its inflated layout. The constructor finds each required view
 * under source, fills the fragment's view fields and attaches debounced click listeners that call
 * the fragment's speaker, mute, minimize, addParticipant and hangup methods. The private View
 * fields keep every clicked view so that unbind can detach those listeners, and unbind may run
 * only once.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class MultiCallAudioFragment_ViewBinding implements Unbinder {
    private MultiCallAudioFragment target;

    private View speakerView;
    private View muteView;
    private View minimizeView;
    private View addParticipantView;
    private View hangupView;

    public MultiCallAudioFragment_ViewBinding(final MultiCallAudioFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException quoting this string if the id is missing from
        // source or the view has another type, so a layout change that drops or retypes a view
        // fails here at bind time rather than later.
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.audioContainerGridLayout = Utils.findRequiredViewAsType(source, R.id.audioContainerGridLayout, "field 'audioContainerGridLayout'", GridLayout.class);
        View view = Utils.findRequiredView(source, R.id.speakerImageView, "field 'speakerImageView' and method 'speaker'");
        target.speakerImageView = Utils.castView(view, R.id.speakerImageView, "field 'speakerImageView'", ImageView.class);
        speakerView = view;
        // The listener captures the target parameter, not this.target, so it would keep calling
        // the fragment after unbind; that is why unbind removes it. DebouncingOnClickListener
        // ignores clicks until its re-enable task runs on the main thread, and that flag is shared
        // by all instances, so a second tap on any bound button in the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.speaker();
            }
        });
        view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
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
        view = Utils.findRequiredView(source, R.id.addParticipantImageView, "method 'addParticipant'");
        addParticipantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addParticipant();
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
    }

    @Override
    public void unbind() {
        // Copying into a local before clearing this.target lets the method keep using the
        // fragment, while any later call sees null and throws.
        MultiCallAudioFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.durationTextView = null;
        target.audioContainerGridLayout = null;
        target.speakerImageView = null;
        target.muteImageView = null;

        speakerView.setOnClickListener(null);
        speakerView = null;
        muteView.setOnClickListener(null);
        muteView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
        addParticipantView.setOnClickListener(null);
        addParticipantView = null;
        hangupView.setOnClickListener(null);
        hangupView = null;
    }
}
