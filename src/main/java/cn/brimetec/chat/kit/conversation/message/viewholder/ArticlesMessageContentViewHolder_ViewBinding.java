/*
 * Binds an articles message cell with two blocks, a single article and a top article. Each block
 * has a cover and a title, and its container forwards clicks to the holder's onClick with the
 * tapped view. A container for sub-articles is also stored. It extends the message-content binding,
 * whose constructor runs before these lookups and whose unbind runs after these fields are cleared.
 * Both clickable containers are kept in singleArticleContainerView and topArticleContainerView so
 * unbind can remove their listeners.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ArticlesMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    private ArticlesMessageContentViewHolder target;

    private View singleArticleContainerView;
    private View topArticleContainerView;

    public ArticlesMessageContentViewHolder_ViewBinding(final ArticlesMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The same container is stored in the field and made clickable. Both containers call one
        // onClick, so that method must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.singleArticleContainerLinearLayout, "field 'singleArticleContainerLinearLayout' and method 'onClick'");
        target.singleArticleContainerLinearLayout = Utils.castView(view, R.id.singleArticleContainerLinearLayout, "field 'singleArticleContainerLinearLayout'", LinearLayout.class);
        singleArticleContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Here view is the listener's own parameter, the clicked view, and it shadows the
            // local that is reassigned below.
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.singleCoverImageView = Utils.findRequiredViewAsType(source, R.id.singleCoverImageView, "field 'singleCoverImageView'", ImageView.class);
        target.singleTitleTextView = Utils.findRequiredViewAsType(source, R.id.singleTitleTextView, "field 'singleTitleTextView'", TextView.class);
        // castView checks the found view against RelativeLayout and throws if the layout declares
        // another type at this id.
        view = Utils.findRequiredView(source, R.id.topArticleContainerLinearLayout, "field 'topArticleContainerRelativeLayout' and method 'onClick'");
        target.topArticleContainerRelativeLayout = Utils.castView(view, R.id.topArticleContainerLinearLayout, "field 'topArticleContainerRelativeLayout'", RelativeLayout.class);
        topArticleContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.topCoverImageView = Utils.findRequiredViewAsType(source, R.id.topCoverImageView, "field 'topCoverImageView'", ImageView.class);
        target.topTitleTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTitleTextView'", TextView.class);
        // Stored without a listener, so unbind only nulls it.
        target.subArticlesContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.subArticlesContainerLinearLayout, "field 'subArticlesContainerLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ArticlesMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.singleArticleContainerLinearLayout = null;
        target.singleCoverImageView = null;
        target.singleTitleTextView = null;
        target.topArticleContainerRelativeLayout = null;
        target.topCoverImageView = null;
        target.topTitleTextView = null;
        target.subArticlesContainerLinearLayout = null;

        // singleArticleContainerView and topArticleContainerView are the same objects as the two
        // container fields, so their listeners can still be removed after those fields are nulled.
        singleArticleContainerView.setOnClickListener(null);
        singleArticleContainerView = null;
        topArticleContainerView.setOnClickListener(null);
        topArticleContainerView = null;

        super.unbind();
    }
}
