/*
 * Picks users among the friends: a tap toggles a user's pick, and the picked users show in their
 * own list. Text in the search box shows a SearchAndPickUserFragment with the matching friends;
 * the hint shows while the box has focus and is empty. The Done menu item hands the picked uids
 * back under RESULT_KEY ("uids" in the bundle) and closes the fragment.
 */
package cn.brimetec.chat.kit.contact.pick;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.BaseUserListFragment;
import cn.brimetec.chat.kit.contact.UserListAdapter;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.UserInfo;

public class PickUserFragment extends BaseUserListFragment {
    /**
     * A listener on the parent fragment manager registered for this key receives the bundle posted
     * when Done is chosen.
     */
    public static final String RESULT_KEY = "pickUser";

    RecyclerView pickedUserRecyclerView;
    EditText searchEditText;
    FrameLayout searchUserFrameLayout;
    View hintView;

    /**
     * Keeps insertion order, so the picked row lists users in the order they were picked, and
     * holds each uid at most once. userListAdapter reads this same set for its checkboxes, so
     * after a change it needs the notifyDataSetChanged that showPicked makes.
     */
    private final Set<String> pickedUids = new LinkedHashSet<>();
    private UserListAdapter pickedUserAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the Done item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected int contentLayout() {
        return R.layout.contact_pick_fragment;
    }

    @Override
    protected void afterViews(View view) {
        userListAdapter.setPickedUids(pickedUids);
        // Taps in the picked list go to the same toggle, so tapping a picked user unpicks them.
        // This adapter gets no pick set, so its rows show no checkbox.
        pickedUserAdapter = new UserListAdapter(this::onUserClick);
        pickedUserRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pickedUserRecyclerView.setAdapter(pickedUserAdapter);
    }

    @Override
    protected void onUserClick(UserInfo user) {
        // remove returns false when the uid was absent, and only then is it added. For example,
        // the first tap on user u1 adds u1, and a second tap removes it.
        if (!pickedUids.remove(user.uid())) {
            pickedUids.add(user.uid());
        }
        showPicked();
    }

    /** Picks a user found by the search and clears the search. */
    void pick(UserInfo user) {
        // Adds only. A search result that is already picked stays picked, whereas onUserClick
        // would unpick it.
        pickedUids.add(user.uid());
        showPicked();
        clearSearch();
    }

    void clearSearch() {
        searchEditText.setText("");
    }

    private void showPicked() {
        // Rebuilds the whole picked list from the set each time, looking up each uid's user info
        // in the chat service.
        List<UserInfo> picked = new ArrayList<>();
        for (String uid : pickedUids) {
            picked.add(ChatService.getInstance().getUserInfo(uid));
        }
        pickedUserAdapter.setUsers(picked);
        // Redraws the friend list so its checkboxes match the set after the change.
        userListAdapter.notifyDataSetChanged();
    }

    void search(CharSequence text) {
        // The hint is updated before the early return, because the text has changed in both
        // branches.
        updateHint(searchEditText.hasFocus());
        if (text.length() == 0) {
            searchUserFrameLayout.setVisibility(View.GONE);
            return;
        }
        searchUserFrameLayout.setVisibility(View.VISIBLE);
        // Reuses the results fragment already in the child container, so one is created only for
        // the first non-empty text.
        SearchAndPickUserFragment fragment = (SearchAndPickUserFragment) getChildFragmentManager().findFragmentById(R.id.searchFrameLayout);
        if (fragment == null) {
            fragment = new SearchAndPickUserFragment();
            // commitNow adds the fragment at once, so the lookup on the next keystroke finds it
            // instead of adding a second one.
            getChildFragmentManager().beginTransaction().add(R.id.searchFrameLayout, fragment).commitNow();
        }
        fragment.search(text.toString());
    }

    void onSearchEditTextFocusChange(View view, boolean hasFocus) {
        updateHint(hasFocus);
    }

    private void updateHint(boolean hasFocus) {
        // The hint shows only when the box has focus and is empty; with focus and "ab" typed, it
        // is hidden.
        hintView.setVisibility(hasFocus && searchEditText.getText().length() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.contact_pick, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.done) {
            return super.onOptionsItemSelected(item);
        }
        Bundle result = new Bundle();
        // Copies the set into an ArrayList in pick order, the list type the bundle stores.
        result.putStringArrayList("uids", new ArrayList<>(pickedUids));
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.setFragmentResult(RESULT_KEY, result);
        // If the back stack has an entry, the top one is popped; otherwise this fragment is
        // removed directly.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.beginTransaction().remove(this).commit();
        }
        return true;
    }
}
