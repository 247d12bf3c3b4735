/*
 * A conversation: the latest 20 messages, each in the cell of its content type, and 20 older
 * ones on each pull. With unread messages a bar shows their count and the unread mentions; a tap
 * on it scrolls to the first unread one and clears the count. A touch on the list hides the soft
 * keyboard. The ongoing call list and the multi-select bar are laid out only.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.InputAwareLayout;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;

public class ConversationFragment extends Fragment {
    /**
     * The size of the first load and of each older page fetched on a pull.
     */
    private static final int PAGE_SIZE = 20;

    InputAwareLayout rootLinearLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    RecyclerView ongoingCallRecyclerView;
    ConversationInputPanel inputPanel;
    LinearLayout multiMessageActionContainerLinearLayout;
    LinearLayout unreadCountLinearLayout;
    TextView unreadCountTextView;
    TextView unreadMentionCountTextView;

    private Conversation conversation;
    private ConversationMessageAdapter adapter;
    private Unbinder unbinder;

    public static ConversationFragment newInstance(Conversation conversation) {
        // Uses the info screens' argument helper, so the conversation is stored under the
        // "conversation" key that onCreateView reads.
        return ConversationInfoFragment.withConversation(new ConversationFragment(), conversation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        conversation = (Conversation) requireArguments().getSerializable("conversation");
        ChatService chatService = ChatService.getInstance();
        adapter = new ConversationMessageAdapter(this);
        // The first page is requested with 0 as the message id; later pages pass the id of the
        // first message shown.
        adapter.addOlder(chatService.getMessages(conversation, 0, PAGE_SIZE));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Starts at the last position, which is the bottom of the list.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Each pull asks for PAGE_SIZE messages before the first shown id and adds them as
            // older ones. getMessages returns its list directly, so the spinner can be stopped
            // right after.
            adapter.addOlder(chatService.getMessages(conversation, adapter.getFirstMessageId(), PAGE_SIZE));
            swipeRefreshLayout.setRefreshing(false);
        });

        int unread = chatService.getUnreadCount(conversation);
        int mentions = chatService.getUnreadMentionCount(conversation);
        // The bar shows only when unread is above 0, and the mention count shows only when
        // mentions is above 0. With 5 unread and 0 mentions, the bar shows the count but no "@0".
        unreadCountLinearLayout.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadCountTextView.setText(getString(R.string.unread_count, unread));
        unreadMentionCountTextView.setText("@" + mentions);
        unreadMentionCountTextView.setVisibility(mentions > 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    public ConversationInputPanel getInputPanel() {
        return inputPanel;
    }

    void onUnreadCountTextViewClick() {
        int unread = ChatService.getInstance().getUnreadCount(conversation);
        // Counts unread items back from the end of the list: with 30 items and 4 unread, it
        // scrolls to position 26. Math.max keeps the position at 0 when unread exceeds the loaded
        // items, as with 50 unread and 20 loaded.
        recyclerView.scrollToPosition(Math.max(0, adapter.getItemCount() - unread));
        unreadCountLinearLayout.setVisibility(View.GONE);
        // The unread count is read above before it is cleared here, since clearing would make it
        // zero.
        ChatService.getInstance().clearUnreadStatus(conversation);
    }

    boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls and handles taps.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
