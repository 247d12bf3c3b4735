/*
 * Binds MultiCallIncomingFragment to its layout. The inviter image and text, the participant list
 * and the accept button become fragment fields, and debounced click listeners on the accept and
 * hangup views call the fragment's accept and hangup. unbind clears those fields and listeners and
 * throws if it is called a second time.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class MultiCallIncomingFragment_ViewBinding implements Unbinder {
    private MultiCallIncomingFragment target;

    private View acceptView;
    private View hangupView;

    public MultiCallIncomingFragment_ViewBinding(final MultiCallIncomingFragment target, View source) {
        this.target = target;

        target.invitorImageView = Utils.findRequiredViewAsType(source, R.id.invitorImageView, "field 'invitorImageView'", ImageView.class);
        target.invitorTextView = Utils.findRequiredViewAsType(source, R.id.invitorTextView, "field 'invitorTextView'", TextView.class);
        // The view with id participantGridView is cast to RecyclerView and stored as
        // participantRecyclerView, so that layout element must be a RecyclerView or binding throws
        // here.
        target.participantRecyclerView = Utils.findRequiredViewAsType(source, R.id.participantGridView, "field 'participantRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.acceptImageView, "field 'acceptImageView' and method 'accept'");
        target.acceptImageView = Utils.castView(view, R.id.acceptImageView, "field 'acceptImageView'", ImageView.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.accept();
            }
        });
        // Hangup has only a listener and no fragment field, so hangupView is the only reference
        // unbind can use to detach it.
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
        MultiCallIncomingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.invitorImageView = null;
        target.invitorTextView = null;
        target.participantRecyclerView = null;
        target.acceptImageView = null;

        // Removing the listeners matters because each one holds the fragment through the captured
        // target parameter, not through this.target.
        acceptView.setOnClickListener(null);
        acceptView = null;
        hangupView.setOnClickListener(null);
        hangupView = null;
    }
}
