/*
 * Lists the current user's friend requests from the chat service, one FriendRequestViewHolder a
 * row; an app puts it into its RecyclerView.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.FriendRequest;

public class FriendRequestListAdapter extends RecyclerView.Adapter<FriendRequestViewHolder> {
    private final List<FriendRequest> requests = ChatService.getInstance().getFriendRequests();

    @Override
    public FriendRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendRequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_new_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(FriendRequestViewHolder holder, int position) {
        holder.onBind(requests.get(position));
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }
}
