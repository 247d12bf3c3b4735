/*
 * Three chat rooms, named by array resources; a tap on one joins it through the chat service and
 * shows its conversation in this screen's place.
 */
package cn.brimetec.chat.kit.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;

public class ChatRoomListFragment extends Fragment {
    /**
     * Position i here pairs with entry i of both chat_room_names and chat_room_ids, so each of
     * those arrays needs at least three entries or the lookups below run out of bounds.
     */
    private static final int[] LABELS = {R.id.chatRoomTextView_0, R.id.chatRoomTextView_1, R.id.chatRoomTextView_2};

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatroom_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        String[] names = getResources().getStringArray(R.array.chat_room_names);
        // Fills the labels in order: chatRoomTextView_0 gets names[0], chatRoomTextView_1 gets
        // names[1], and so on.
        for (int i = 0; i < LABELS.length; i++) {
            ((TextView) view.findViewById(LABELS[i])).setText(names[i]);
        }
        return view;
    }

    void joinChatRoom(View view) {
        String[] ids = getResources().getStringArray(R.array.chat_room_ids);
        int index = 0;
        // Finds the tapped label's position in LABELS. The view must be one of the three labels,
        // because nothing stops this loop before index runs past the end of the array.
        while (LABELS[index] != view.getId()) {
            index++;
        }
        ChatService.getInstance().joinChatRoom(ids[index]);
        // The conversation replaces the container slot this fragment sits in (getId()). The back
        // stack entry lets Back return to the room list.
        getParentFragmentManager().beginTransaction()
            .replace(getId(), ConversationFragment.newInstance(new Conversation(Conversation.ConversationType.ChatRoom, ids[index])))
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder set in onCreateView clears the bound views here, so none of them are used
        // after the view is gone.
        unbinder.unbind();
    }
}
