/*
 * The user list of every screen of the kit: a row per user with a placeholder portrait and the
 * user's name, and a checkbox when the list picks users. A tap on a row goes to the listener.
 */
package cn.brimetec.chat.kit.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.service.model.UserInfo;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {
    public interface OnUserClickListener {
        void onUserClick(UserInfo user);
    }

    private final OnUserClickListener listener;
    private List<UserInfo> users = new ArrayList<>();
    private Set<String> pickedUids;

    public UserListAdapter(OnUserClickListener listener) {
        this.listener = listener;
    }

    public void setUsers(List<UserInfo> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    /** Shows a checkbox on each row, checked for the users in pickedUids. */
    public void setPickedUids(Set<String> pickedUids) {
        this.pickedUids = pickedUids;
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        UserInfo user = users.get(position);
        holder.nameTextView.setText(user.displayName());
        holder.checkBox.setVisibility(pickedUids == null ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(pickedUids != null && pickedUids.contains(user.uid()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;
        final CheckBox checkBox;

        UserViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
