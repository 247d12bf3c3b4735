/*
 * Base of the message cells: keeps the conversation fragment, binds the cell's views in its
 * constructor and shows the message's time; each cell extends onBind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.model.Message;

public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    TextView timeTextView;

    protected final ConversationFragment fragment;
    protected Message message;

    public MessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Message message) {
        this.message = message;
        timeTextView.setText(DateFormat.format("HH:mm", message.serverTime));
    }

    protected void open(String uri) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
