/*
 * A recalled message: who recalled it, and on my own recall a re-edit link that puts the
 * recalled text back into the input panel.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Cell for a recalled message. It has no sent or received frame and inflates its own layout.
 */
public class RecallMessageContentViewHolder extends MessageContentViewHolder {
    TextView notificationTextView;
    TextView reeditTextView;

    public RecallMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        MessageContent.Recall recall = (MessageContent.Recall) message.content;
        ChatService chatService = ChatService.getInstance();
        // Mine means the current user performed the recall; this choice decides the wording and
        // whether re-edit is offered.
        boolean mine = recall.operator().equals(chatService.getCurrentUserId());
        notificationTextView.setText(mine ? itemView.getContext().getString(R.string.recall_mine)
            : itemView.getContext().getString(R.string.recall_other, chatService.getUserInfo(recall.operator()).displayName()));
        // Re-edit appears only for the user's own recall, and only when the original text was
        // kept.
        reeditTextView.setVisibility(mine && recall.originalText() != null ? View.VISIBLE : View.GONE);
    }

    void onClick(View view) {
        // Copies the recalled text into the conversation's input panel for editing; the link is
        // visible only when that text exists.
        fragment.getInputPanel().setInputText(((MessageContent.Recall) message.content).originalText());
    }
}
