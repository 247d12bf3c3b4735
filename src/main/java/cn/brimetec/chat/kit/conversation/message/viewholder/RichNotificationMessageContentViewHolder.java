/*
 * A rich notification: title, description, a "key: value" row per data item, and an extra
 * portrait and name. A tap opens its url when it has one.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Rich notification cell with its own layout. It shows title, description, an extra name and one
 * key-value row per data item.
 */
public class RichNotificationMessageContentViewHolder extends MessageContentViewHolder {
    TextView titleTextView;
    TextView descTextView;
    LinearLayout dataContainerLayout;
    ImageView exPortraitImageView;
    TextView exNameTextView;

    public RichNotificationMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        MessageContent.RichNotification notification = (MessageContent.RichNotification) message.content;
        titleTextView.setText(notification.title());
        descTextView.setText(notification.desc());
        exNameTextView.setText(notification.exName());
        // Clears the rows of any message this recycled holder showed before, so rows don't pile up
        // across binds.
        dataContainerLayout.removeAllViews();
        // Each item is a pair where index 0 is the key and index 1 the value, e.g. Amount and 5
        // give the row "Amount: 5".
        for (String[] item : notification.data()) {
            TextView row = new TextView(itemView.getContext());
            row.setText(item[0] + ": " + item[1]);
            dataContainerLayout.addView(row);
        }
    }

    void onClick(View view) {
        String url = ((MessageContent.RichNotification) message.content).url();
        // A notification without a url ignores the tap; any other url goes to open as an
        // ACTION_VIEW intent.
        if (url != null) {
            open(url);
        }
    }
}
