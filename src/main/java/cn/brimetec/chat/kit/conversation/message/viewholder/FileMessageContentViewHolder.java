/*
 * A file message: icon, name and size in B, KB or MB; a tap opens it.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * File cell showing the name and a readable size; a tap hands the file's url to an ACTION_VIEW
 * intent.
 */
public class FileMessageContentViewHolder extends NormalMessageContentViewHolder {
    ImageView fileIconImageView;
    TextView nameTextView;
    TextView sizeTextView;

    public FileMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        MessageContent.File file = (MessageContent.File) message.content;
        nameTextView.setText(file.name());
        sizeTextView.setText(FileRecordListActivity.formatSize(file.size()));
    }

    void onClick(View view) {
        // The url goes through open, which parses it as a Uri and starts the view activity from
        // the fragment.
        open(((MessageContent.File) message.content).url());
    }
}
