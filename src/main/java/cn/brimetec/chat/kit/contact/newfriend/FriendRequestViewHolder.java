/*
 * A friend request row: the sender's placeholder portrait and name and the request's text. A
 * pending request shows the accept button, an accepted one the accepted label; accept accepts it
 * through the chat service, which makes the sender a friend, and shows the row as accepted.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.FriendRequest;

public class FriendRequestViewHolder extends RecyclerView.ViewHolder {
    ImageView portraitImageView;
    TextView nameTextView;
    TextView introTextView;
    Button acceptButton;
    TextView acceptStatusTextView;

    private FriendRequest request;

    public FriendRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(FriendRequest request) {
        this.request = request;
        nameTextView.setText(ChatService.getInstance().getUserInfo(request.from).displayName());
        introTextView.setText(request.reason);
        acceptButton.setVisibility(request.accepted ? View.GONE : View.VISIBLE);
        acceptStatusTextView.setVisibility(request.accepted ? View.VISIBLE : View.GONE);
    }

    void accept() {
        ChatService.getInstance().acceptFriendRequest(request.from);
        onBind(request);
    }
}
