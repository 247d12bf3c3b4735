/*
 * Picking users as an app hosts PickUserFragment: taps, search, tip, hint and the Done result.
 */
package cn.brimetec.chat.kit.contact.pick;

import static cn.brimetec.chat.kit.TestHost.host;
import static cn.brimetec.chat.kit.TestHost.idle;
import static cn.brimetec.chat.kit.TestHost.tap;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.UserInfo;

/**
 * Each test starts with three friends, Ann, Bob and Joanna, in the shared ChatService, and a
 * PickUserFragment hosted in a fresh activity. Rows are found by the name they show, and the
 * fields the tests read are the fragment's own views.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUserFragmentTest {
    private AppCompatActivity activity;
    private PickUserFragment fragment;

    @Before
    public void showFriends() {
        ChatService chat = ChatService.getInstance();
        chat.setCurrentUser(new UserInfo("pk-me", "Me"));
        // Uids are pk- plus the name, for example pk-Ann, which the Done test expects back.
        for (String name : new String[]{"Ann", "Bob", "Joanna"}) {
            chat.addUser(new UserInfo("pk-" + name, name));
            chat.addFriend("pk-" + name);
        }
        activity = host(fragment = new PickUserFragment());
    }

    @Test
    public void tapPicksAndSecondTapUnpicks() {
        tap(row(R.id.usersRecyclerView, "Bob"));
        assertTrue(((CheckBox) row(R.id.usersRecyclerView, "Bob").findViewById(R.id.checkbox)).isChecked());
        // One pick adds one entry to the picked list; a second tap on the same row unpicks it and
        // empties the list again.
        assertEquals(1, list(R.id.pickedUserRecyclerView).getChildCount());
        tap(row(R.id.usersRecyclerView, "Bob"));
        assertFalse(((CheckBox) row(R.id.usersRecyclerView, "Bob").findViewById(R.id.checkbox)).isChecked());
        assertEquals(0, list(R.id.pickedUserRecyclerView).getChildCount());
    }

    @Test
    public void searchListsMatchesIgnoringCaseAndPicks() {
        // Case is ignored: AN matches Ann and Joanna but not Bob, so two rows are expected.
        fragment.searchEditText.setText("AN");
        // Idles so the filtered list is laid out before its children are counted.
        idle();
        assertEquals(VISIBLE, fragment.searchUserFrameLayout.getVisibility());
        // Matches are read from the usersRecyclerView inside searchUserFrameLayout, not through
        // list(), which searches the fragment's whole view tree.
        ViewGroup matches = (ViewGroup) fragment.searchUserFrameLayout.findViewById(R.id.usersRecyclerView);
        assertEquals(2, matches.getChildCount());
        // Index 1 is Joanna, the second match; picking from search must clear the query and hide
        // the search layout.
        tap(matches.getChildAt(1));
        assertEquals("", fragment.searchEditText.getText().toString());
        assertEquals(GONE, fragment.searchUserFrameLayout.getVisibility());
        assertEquals("Joanna", ((TextView) list(R.id.pickedUserRecyclerView).getChildAt(0).findViewById(R.id.nameTextView)).getText().toString());
    }

    @Test
    public void noMatchShowsTipAndTipClearsSearch() {
        fragment.searchEditText.setText("zz");
        idle();
        TextView tip = activity.findViewById(R.id.tipTextView);
        assertEquals(VISIBLE, tip.getVisibility());
        // The tip names the query: zz gives No user matches zz.
        assertEquals("No user matches zz", tip.getText().toString());
        tap(tip);
        assertEquals("", fragment.searchEditText.getText().toString());
        assertEquals(GONE, fragment.searchUserFrameLayout.getVisibility());
    }

    @Test
    public void hintShowsWhileFocusedAndEmpty() {
        // There is no idle here: the hint is expected to follow focus and text as soon as each
        // change is made.
        fragment.searchEditText.requestFocus();
        assertEquals(VISIBLE, fragment.hintView.getVisibility());
        fragment.searchEditText.setText("b");
        assertEquals(GONE, fragment.hintView.getVisibility());
        fragment.searchEditText.setText("");
        assertEquals(VISIBLE, fragment.hintView.getVisibility());
        // Moving focus to the user list hides the hint even though the field is empty.
        list(R.id.usersRecyclerView).requestFocus();
        assertEquals(GONE, fragment.hintView.getVisibility());
    }

    @Test
    public void doneHandsBackPickedUidsAndCloses() {
        Bundle[] result = new Bundle[1];
        // The listener is registered on the activity's FragmentManager under RESULT_KEY, with the
        // activity as lifecycle owner, and keeps the bundle for the asserts.
        activity.getSupportFragmentManager().setFragmentResultListener(PickUserFragment.RESULT_KEY, activity, (key, bundle) -> result[0] = bundle);
        tap(row(R.id.usersRecyclerView, "Ann"));
        // The Done item is clicked through the activity's options menu, and the looper then runs
        // so the result is delivered and the fragment removed.
        shadowOf(activity).clickMenuItem(R.id.done);
        idle();
        assertEquals(List.of("pk-Ann"), result[0].getStringArrayList("uids"));
        assertFalse(fragment.isAdded());
    }

    private ViewGroup list(int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * Only rows attached as children are searched, so a row scrolled off screen is not found; a
     * missing name fails with an AssertionError carrying that name.
     */
    private View row(int listId, String name) {
        ViewGroup list = list(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.nameTextView)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }
}
