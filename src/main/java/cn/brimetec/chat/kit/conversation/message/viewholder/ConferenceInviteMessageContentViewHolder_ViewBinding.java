/*
 * Binds a conference invite cell over the normal message binding: the host portrait, title and
 * description views, plus a tap on the content layout that calls joinConference. The content layout
 * has no field on the holder. contentView is its only reference, which unbind uses to detach the
 * listener before the parent unbind runs.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ConferenceInviteMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {

    private ConferenceInviteMessageContentViewHolder target;

    private View contentView;

    public ConferenceInviteMessageContentViewHolder_ViewBinding(final ConferenceInviteMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // These lookups throw if an id is missing or has another type, and the message names the
        // field.
        target.hostPortraitImageView = Utils.findRequiredViewAsType(source, R.id.hostPortraitImageView, "field 'hostPortraitImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);

        View view;
        // joinConference takes no argument, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.contentLayout, "method 'joinConference'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.joinConference();
            }
        });
        contentView = view;

    }

    @Override
    public void unbind() {
        ConferenceInviteMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.hostPortraitImageView = null;
        target.titleTextView = null;
        target.descTextView = null;

        // Detaching the listener releases the holder that the anonymous class captured.
        contentView.setOnClickListener(null);
        contentView = null;

        super.unbind();
    }
}
