/*
 * The info screen of a one-to-one conversation: the peer in the member list, then the shared
 * switches and rows.
 */
package cn.brimetec.chat.kit.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.UserListAdapter;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;

/**
 * Info screen for a one-to-one conversation; it fills the layout hooks of ConversationInfoFragment
 * and shows the peer as the only member.
 */
public class SingleConversationInfoFragment extends ConversationInfoFragment {
    RecyclerView memberReclerView;

    public static SingleConversationInfoFragment newInstance(Conversation conversation) {
        return withConversation(new SingleConversationInfoFragment(), conversation);
    }

    @Override
    protected int layout() {
        return R.layout.conversation_info_single_fragment;
    }

    @Override
    protected void afterViews() {
        // The member list holds exactly one user: the peer named by the conversation's target,
        // looked up through ChatService.
        UserListAdapter adapter = new UserListAdapter(null);
        adapter.setUsers(List.of(ChatService.getInstance().getUserInfo(conversation.target())));
        // Horizontal orientation, so the single member sits in a row.
        memberReclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        memberReclerView.setAdapter(adapter);
    }
}
