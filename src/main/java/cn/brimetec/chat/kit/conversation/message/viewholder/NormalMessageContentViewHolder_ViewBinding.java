/*
 * Binds the views shared by normal message cells: portrait, name, progress bar, selection
 * checkbox, and an error area whose taps call onRetryClick with the tapped view. The receipt views
 * are optional: singleReceiptImageView, groupReceiptFrameLayout, deliveryProgressBar and
 * readProgressBar stay null when the layout lacks them. Only a group receipt frame that is found
 * gets a listener, which calls OnGroupMessageReceiptClick. Subclass bindings run this constructor
 * first and this unbind last.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class NormalMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {

    private NormalMessageContentViewHolder target;
    /**
     * errorView always holds the error area. groupReceiptView stays null unless the group receipt
     * frame exists, and unbind relies on that null to skip it.
     */
    private View errorView;
    private View groupReceiptView = null;

    public NormalMessageContentViewHolder_ViewBinding(final NormalMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);

        View view;
        // The error area is required, so a layout without it throws here.
        view = Utils.findRequiredView(source, R.id.errorLinearLayout, "field 'errorLinearLayout'");
        target.errorLinearLayout = Utils.castView(view, R.id.errorLinearLayout, "field 'errorLinearLayout'", LinearLayout.class);
        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick(v);
            }
        });

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // Optional lookups return null instead of throwing when the id is absent, so code that
        // reads these fields must check for null.
        target.singleReceiptImageView= Utils.findOptionalViewAsType(source, R.id.singleReceiptImageView, "field 'singleReceiptImageView'", ImageView.class);
        // Plain findViewById returns null for a missing id, and the listener below is attached
        // only when the frame was found.
        view = source.findViewById(R.id.groupReceiptFrameLayout);
        target.groupReceiptFrameLayout = Utils.castView(view, R.id.groupReceiptFrameLayout, "field 'groupReceiptFrameLayout'", FrameLayout.class);
        if(view != null){
            groupReceiptView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.OnGroupMessageReceiptClick(v);
                }
            });
        }

        target.deliveryProgressBar = Utils.findOptionalViewAsType(source, R.id.deliveryProgressBar, "field 'deliveryProgressBar'", ProgressBar.class);
        target.readProgressBar = Utils.findOptionalViewAsType(source, R.id.readProgressBar, "field 'readProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NormalMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.portraitImageView = null;
        target.errorLinearLayout = null;
        target.nameTextView = null;
        target.progressBar = null;
        target.checkBox = null;
        target.singleReceiptImageView = null;
        target.groupReceiptFrameLayout = null;
        target.deliveryProgressBar = null;
        target.readProgressBar = null;

        errorView.setOnClickListener(null);
        errorView = null;
        // Mirrors the constructor's null check: with no group receipt frame, groupReceiptView is
        // still null and there is no listener to remove.
        if(groupReceiptView != null){
            groupReceiptView.setOnClickListener(null);
            groupReceiptView = null;
        }

        // Runs after this class's cleanup, the reverse of the constructor, where super ran first.
        super.unbind();
    }
}
