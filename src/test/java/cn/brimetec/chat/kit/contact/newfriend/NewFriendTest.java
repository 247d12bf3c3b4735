/*
 * Friend screens as an app uses them: a request row accepts its sender as a friend, and the
 * invite screen sends its intro as the request.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static cn.brimetec.chat.kit.TestHost.idle;
import static cn.brimetec.chat.kit.TestHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.FriendRequest;
import cn.brimetec.chat.service.model.UserInfo;

/**
 * The request list is driven through its adapter in a bare RecyclerView, and the invite screen
 * through its activity. Both read and write the shared ChatService, so the second test switches
 * the current user to read the request as its recipient.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFriendTest {

    @Test
    public void acceptMakesTheSenderAFriend() {
        ChatService chat = ChatService.getInstance();
        chat.setCurrentUser(new UserInfo("nf-me", "Me"));
        chat.addUser(new UserInfo("nf-ann", "Ann"));
        // The request's sender id matches Ann's user, and the row is expected to show her display
        // name.
        chat.addFriendRequest(new FriendRequest("nf-ann", "hello"));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FriendRequestListAdapter());
        activity.setContentView(list);
        // Runs the main looper so the RecyclerView lays out its rows before getChildAt(0) is read.
        idle();

        View row = list.getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("hello", ((TextView) row.findViewById(R.id.introTextView)).getText().toString());
        // A pending request shows the accept button and hides the accepted status.
        assertEquals(VISIBLE, row.findViewById(R.id.acceptButton).getVisibility());
        assertEquals(GONE, row.findViewById(R.id.acceptStatusTextView).getVisibility());

        tap(row.findViewById(R.id.acceptButton));
        // Accepting makes Ann the first friend, and the same row view must then hide the button
        // and show the status.
        assertEquals("nf-ann", chat.getMyFriendList().get(0).uid());
        assertEquals(GONE, row.findViewById(R.id.acceptButton).getVisibility());
        assertEquals(VISIBLE, row.findViewById(R.id.acceptStatusTextView).getVisibility());
    }

    @Test
    public void inviteSendsTheIntroAndCloses() {
        ChatService chat = ChatService.getInstance();
        chat.setCurrentUser(new UserInfo("nf-bob", "Bob"));
        // The activity is started with the invitee's id as the userId extra.
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class,
            new Intent().putExtra("userId", "nf-cat")).setup().get();
        TextView intro = activity.findViewById(R.id.introTextView);
        assertEquals("I am Bob", intro.getText().toString());

        tap(activity.findViewById(R.id.clearImageButton));
        assertEquals("", intro.getText().toString());
        intro.setText("Bob from work");
        // The send item is fed straight to onOptionsItemSelected through a RoboMenuItem, so no
        // menu has to be inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.send));
        assertTrue(activity.isFinishing());

        // The requests are then read as the invitee, whose list should hold Bob's request with the
        // edited intro as its reason.
        chat.setCurrentUser(new UserInfo("nf-cat", "Cat"));
        List<FriendRequest> requests = chat.getFriendRequests();
        assertEquals("nf-bob", requests.get(0).from);
        assertEquals("Bob from work", requests.get(0).reason);
    }
}
