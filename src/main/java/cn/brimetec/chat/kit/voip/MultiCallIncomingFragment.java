/*
 * An incoming group call: the inviter's portrait and name and the other invited users. Accepting
 * answers and goes on in the audio or video call screen, by the call's kind; hangup declines.
 */
package cn.brimetec.chat.kit.voip;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.UserListAdapter;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.UserInfo;

/**
 * updateViews fills the screen from the session field inherited from CallFragment and from
 * ChatService: the initiator's display name, then a horizontal list of every other participant's
 * user info in session order. accept answers the ringing call and replaces this screen with the
 * group call screen that matches the same session flag.
 */
public class MultiCallIncomingFragment extends CallFragment {
    ImageView invitorImageView;
    TextView invitorTextView;
    RecyclerView participantRecyclerView;
    ImageView acceptImageView;

    @Override
    protected int layout() {
        return R.layout.av_multi_incoming;
    }

    @Override
    protected void updateViews() {
        ChatService chatService = ChatService.getInstance();
        invitorTextView.setText(chatService.getUserInfo(session.initiator).displayName());
        List<UserInfo> others = new ArrayList<>();
        for (String uid : session.participants) {
            // Ids equal to the initiator are skipped, so the inviter never appears in the list; if
            // the initiator is not among the participants, every participant is listed.
            if (!uid.equals(session.initiator)) {
                others.add(chatService.getUserInfo(uid));
            }
        }
        UserListAdapter adapter = new UserListAdapter(null);
        adapter.setUsers(others);
        participantRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        participantRecyclerView.setAdapter(adapter);
    }

    void accept() {
        // One audioOnly flag decides both how the call is answered and which screen follows, so a
        // video call is answered with video and then shown in MultiCallVideoFragment.
        session.answer(session.audioOnly);
        showInPlace(session.audioOnly ? new MultiCallAudioFragment() : new MultiCallVideoFragment());
    }
}
