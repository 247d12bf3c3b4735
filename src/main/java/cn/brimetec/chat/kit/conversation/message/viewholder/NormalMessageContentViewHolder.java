/*
 * Base of the cells that sit in a sent or received frame: the sender's placeholder portrait and
 * name, the progress bar while sending and the error area when sending failed. On a sent message
 * the single receipt shows once the peer has read it, and in a group the receipt bars show how
 * many members it reached and how many read it; a tap on them lists who has and hasn't read it.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.Message;

public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    ImageView portraitImageView;
    LinearLayout errorLinearLayout;
    TextView nameTextView;
    ProgressBar progressBar;
    CheckBox checkBox;
    ImageView singleReceiptImageView;
    FrameLayout groupReceiptFrameLayout;
    ProgressBar deliveryProgressBar;
    ProgressBar readProgressBar;

    public NormalMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        nameTextView.setText(ChatService.getInstance().getUserInfo(message.sender).displayName());
        progressBar.setVisibility(message.status == Message.Status.Sending ? View.VISIBLE : View.GONE);
        errorLinearLayout.setVisibility(message.status == Message.Status.Failed ? View.VISIBLE : View.GONE);
        checkBox.setVisibility(View.GONE);
        if (singleReceiptImageView == null) {
            return;
        }
        Conversation conversation = message.conversation;
        boolean sent = message.status == Message.Status.Sent;
        boolean read = conversation.type() == Conversation.ConversationType.Single && message.readers.contains(conversation.target());
        singleReceiptImageView.setVisibility(sent && read ? View.VISIBLE : View.GONE);
        boolean group = sent && conversation.type() == Conversation.ConversationType.Group;
        groupReceiptFrameLayout.setVisibility(group ? View.VISIBLE : View.GONE);
        if (group) {
            List<String> members = otherMembers();
            deliveryProgressBar.setMax(members.size());
            deliveryProgressBar.setProgress(members.size());
            members.retainAll(message.readers);
            readProgressBar.setMax(deliveryProgressBar.getMax());
            readProgressBar.setProgress(members.size());
        }
    }

    private List<String> otherMembers() {
        List<String> members = ChatService.getInstance().getGroupMembers(message.conversation.target());
        members.remove(message.sender);
        return members;
    }

    void onRetryClick(View view) {
        ChatService.getInstance().sendMessage(message);
        onBind(message);
    }

    void OnGroupMessageReceiptClick(View view) {
        List<String> read = new ArrayList<>();
        List<String> unread = new ArrayList<>();
        for (String uid : otherMembers()) {
            (message.readers.contains(uid) ? read : unread).add(ChatService.getInstance().getUserInfo(uid).displayName());
        }
        new AlertDialog.Builder(view.getContext())
            .setMessage(view.getContext().getString(R.string.receipt_readers, String.join(", ", read), String.join(", ", unread)))
            .show();
    }
}
