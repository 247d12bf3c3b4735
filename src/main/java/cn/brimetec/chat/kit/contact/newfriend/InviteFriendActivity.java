/*
 * Sends a friend request to the user given by the "userId" extra. The intro starts as
 * "I am <my name>"; the clear button empties it, and the Send menu item sends the request with
 * the intro through the chat service, says so in a Toast and finishes.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.service.ChatService;

public class InviteFriendActivity extends WfcBaseActivity {
    TextView introTextView;

    @Override
    protected int contentLayout() {
        return R.layout.contact_invite_activity;
    }

    @Override
    protected void afterViews() {
        ChatService chatService = ChatService.getInstance();
        introTextView.setText(getString(R.string.invite_intro, chatService.getUserInfo(chatService.getCurrentUserId()).displayName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contact_invite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send) {
            ChatService.getInstance().sendFriendRequest(getIntent().getStringExtra("userId"), introTextView.getText().toString());
            Toast.makeText(this, R.string.invite_sent, Toast.LENGTH_SHORT).show();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void clear() {
        introTextView.setText("");
    }
}
