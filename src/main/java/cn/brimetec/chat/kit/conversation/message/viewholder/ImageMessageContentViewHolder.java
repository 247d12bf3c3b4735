/*
 * An image message: the picture at the image's uri; a tap opens it.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.net.Uri;
import android.view.View;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.widget.BubbleImageView;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Image cell whose displayed picture and tap preview both come from the same uri string on the
 * content.
 */
public class ImageMessageContentViewHolder extends NormalMessageContentViewHolder {
    BubbleImageView imageView;

    public ImageMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // The uri is parsed again on each bind, so a recycled holder shows the newly bound image.
        imageView.setImageURI(Uri.parse(((MessageContent.Image) message.content).uri()));
    }

    /**
     * Opens the image through an ACTION_VIEW intent on that same uri.
     */
    void preview() {
        open(((MessageContent.Image) message.content).uri());
    }
}
