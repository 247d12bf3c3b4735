/*
 * Base of the user list screens: shows the current user's friends in usersRecyclerView with the
 * shared user adapter. A tap on a user calls onUserClick, which a subclass overrides.
 */
package cn.brimetec.chat.kit.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.UserInfo;

public abstract class BaseUserListFragment extends Fragment {
    RecyclerView usersRecyclerView;

    protected UserListAdapter userListAdapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass layout must contain usersRecyclerView, which the bind on the next line
        // requires to be present.
        View view = inflater.inflate(contentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The method reference sends each row tap to onUserClick, so a subclass override receives
        // taps without touching the adapter.
        userListAdapter = new UserListAdapter(this::onUserClick);
        // The friend list is read once, while the view is created; nothing in this class reloads
        // it afterwards.
        userListAdapter.setUsers(ChatService.getInstance().getMyFriendList());
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        usersRecyclerView.setAdapter(userListAdapter);
        // afterViews runs last, so a subclass sees the bound views and a ready userListAdapter.
        // PickUserFragment, for one, hands its pick set to that adapter there.
        afterViews(view);
        return view;
    }

    protected abstract int contentLayout();

    protected void afterViews(View view) {
    }

    protected void onUserClick(UserInfo user) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
