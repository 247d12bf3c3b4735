/*
 * Binds a recalled-message cell on top of the message-content binding: a notification label, and a
 * re-edit label whose taps go to onClick with the tapped view. The re-edit label is both stored and
 * kept in reeditView. unbind can therefore null the field and still detach its listener before the
 * parent unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class RecallMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    private RecallMessageContentViewHolder target;

    private View reeditView;

    public RecallMessageContentViewHolder_ViewBinding(final RecallMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
        // The lookup is required, so a layout that lacks the re-edit label throws here.
        view = Utils.findRequiredView(source, R.id.reeditTextView, "field 'reeditTextView' and method 'onClick'");
        target.reeditTextView = Utils.castView(view, R.id.reeditTextView, "field 'reeditTextView'", TextView.class);
        reeditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        RecallMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.notificationTextView = null;
        target.reeditTextView = null;

        reeditView.setOnClickListener(null);
        reeditView = null;

        super.unbind();
    }
}
