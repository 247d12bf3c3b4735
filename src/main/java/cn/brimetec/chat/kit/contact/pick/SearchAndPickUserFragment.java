/*
 * The pick screen's search results: the friends whose name contains the search text, ignoring
 * case. A tap picks that user in the parent PickUserFragment; with no match the tip shows, and a
 * tap on it clears the parent's search.
 */
package cn.brimetec.chat.kit.contact.pick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.UserListAdapter;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.UserInfo;

public class SearchAndPickUserFragment extends Fragment {
    RecyclerView contactRecyclerView;
    TextView tipTextView;

    /**
     * Starts empty. Every name contains the empty string, so the first showMatches lists all
     * friends.
     */
    private String keyword = "";
    private UserListAdapter adapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_search_pick_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Taps go to the parent's pick. This fragment must be a child of PickUserFragment, or the
        // cast throws ClassCastException.
        adapter = new UserListAdapter(user -> ((PickUserFragment) getParentFragment()).pick(user));
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactRecyclerView.setAdapter(adapter);
        // Shows the matches for any keyword that search stored before the view existed.
        showMatches();
        return view;
    }

    void search(String keyword) {
        this.keyword = keyword;
        // Before the view is created the bound fields are null, so only the keyword is kept and
        // onCreateView shows its matches.
        if (contactRecyclerView != null) {
            showMatches();
        }
    }

    private void showMatches() {
        List<UserInfo> matches = new ArrayList<>();
        for (UserInfo user : ChatService.getInstance().getMyFriendList()) {
            // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
            // device locale. For example, the keyword "Al" matches both "alice" and "Sally".
            if (user.displayName().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                matches.add(user);
            }
        }
        adapter.setUsers(matches);
        // The tip text is set even when it ends up hidden, so it always names the current keyword.
        tipTextView.setText(getString(R.string.search_no_match, keyword));
        tipTextView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void onTipTextViewClick() {
        ((PickUserFragment) getParentFragment()).clearSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
