/*
 * Binds a rich notification cell on top of the message-content binding: title, description, a data
 * container, and an extra portrait and name. Taps on the whole item view go to onClick. The item
 * view is not a holder field, so richNotificationContentView is the only handle unbind has for
 * detaching its listener. unbind throws if called twice; otherwise it nulls the five fields,
 * removes the listener and then runs the parent unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class RichNotificationMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {

    private RichNotificationMessageContentViewHolder target;

    private View richNotificationContentView;

    public RichNotificationMessageContentViewHolder_ViewBinding(final RichNotificationMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        // dataContainerLayout is stored as a LinearLayout, and the lookup throws if the layout
        // defines another type at that id.
        target.dataContainerLayout = Utils.findRequiredViewAsType(source, R.id.dataContainerLayout, "field 'dataContainerLayout'", LinearLayout.class);
        target.exPortraitImageView = Utils.findRequiredViewAsType(source, R.id.exPortraitImageView, "field 'exPortraitImageView'", ImageView.class);
        target.exNameTextView = Utils.findRequiredViewAsType(source, R.id.exNameTextView, "field 'exNameTextView'", TextView.class);

        View view;
        // Registered after all the field lookups, so a missing field id throws before any listener
        // is attached.
        view = Utils.findRequiredView(source, R.id.richNotificationContentItemView, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        richNotificationContentView = view;

    }

    @Override
    public void unbind() {
        // The local copy lets the fields still be cleared after this.target is set to null.
        RichNotificationMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.titleTextView = null;
        target.descTextView = null;
        target.dataContainerLayout = null;
        target.exPortraitImageView = null;
        target.exNameTextView = null;

        richNotificationContentView.setOnClickListener(null);
        richNotificationContentView = null;

        super.unbind();
    }
}
