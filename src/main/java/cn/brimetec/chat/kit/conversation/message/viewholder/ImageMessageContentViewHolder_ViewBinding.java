/*
 * Binds an image message cell over the normal message binding: the BubbleImageView is stored on
 * the holder, and tapping it calls preview. unbind nulls the field, detaches the listener and then
 * calls the parent unbind. A repeated unbind throws here before it reaches the parent.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.BubbleImageView;

public class ImageMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {

    private ImageMessageContentViewHolder target;

    private View imageViewView;

    public ImageMessageContentViewHolder_ViewBinding(final ImageMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // An untyped lookup followed by castView keeps a plain View reference for the listener and
        // for imageViewView, while the field gets the typed one.
        view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'preview'");
        target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", BubbleImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.preview();
            }
        });
        imageViewView = view;
    }

    @Override
    public void unbind() {
        ImageMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;

        imageViewView.setOnClickListener(null);
        imageViewView = null;

        super.unbind();
    }
}
