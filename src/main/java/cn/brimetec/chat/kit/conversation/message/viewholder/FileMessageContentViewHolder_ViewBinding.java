/*
 * Binds a file message cell over the normal message binding: icon, name and size views, plus a
 * click on the item view that goes to onClick with the clicked view. unbind nulls the three
 * fields, detaches the one listener and then calls the parent.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FileMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private FileMessageContentViewHolder target;

    private View fileMessageContentView;

    public FileMessageContentViewHolder_ViewBinding(final FileMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.fileIconImageView = Utils.findRequiredViewAsType(source, R.id.fileIconImageView, "field 'fileIconImageView'", ImageView.class);
        // The field names differ from their ids, for example nameTextView comes from
        // fileNameTextView; the layout must define the id.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.fileNameTextView, "field 'nameTextView'", TextView.class);
        target.sizeTextView = Utils.findRequiredViewAsType(source, R.id.fileSizeTextView, "field 'sizeTextView'", TextView.class);

        // Only a listener is attached here; the item view is not stored on the holder, so
        // fileMessageContentView is its sole reference.
        view = Utils.findRequiredView(source, R.id.fileMessageContentItemView, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        fileMessageContentView = view;
    }

    @Override
    public void unbind() {
        FileMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fileIconImageView = null;
        target.nameTextView = null;
        target.sizeTextView = null;

        fileMessageContentView.setOnClickListener(null);
        fileMessageContentView = null;

        // Runs after this class has detached its listener, the reverse of the constructor's order.
        super.unbind();
    }
}
