/*
 * Base of the conversation info screens: the stick-top and silent switches show and set the
 * conversation's settings in the chat service; the rows open its file records, clear its
 * messages, and search them for a word asked in a dialog.
 */
package cn.brimetec.chat.kit.conversation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.Message;

public abstract class ConversationInfoFragment extends Fragment {
    SwitchMaterial stickTopSwitchButton;
    SwitchMaterial silentSwitchButton;
    OptionItemView fileRecordOptionItem;

    protected Conversation conversation;
    private Unbinder unbinder;

    /** Gives a conversation screen its conversation, which it reads in onCreateView. */
    static <T extends Fragment> T withConversation(T fragment, Conversation conversation) {
        // Replaces any arguments the fragment had, so it must run before the fragment is added.
        Bundle args = new Bundle();
        args.putSerializable("conversation", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws IllegalStateException if the fragment was not created through
        // withConversation.
        conversation = (Conversation) requireArguments().getSerializable("conversation");
        ChatService chatService = ChatService.getInstance();
        // The switches get their saved states before their listeners are attached, so setting them
        // here does not write back to the service.
        stickTopSwitchButton.setChecked(chatService.isTop(conversation));
        silentSwitchButton.setChecked(chatService.isSilent(conversation));
        stickTopSwitchButton.setOnCheckedChangeListener((button, checked) -> chatService.setConversationTop(conversation, checked));
        silentSwitchButton.setOnCheckedChangeListener((button, checked) -> chatService.setConversationSilent(conversation, checked));
        // Runs after conversation is read, so subclasses can use it in afterViews.
        afterViews();
        return view;
    }

    protected abstract int layout();

    protected abstract void afterViews();

    void fileRecord() {
        // The conversation travels as a Serializable extra. A Single chat also carries its target
        // id under "user".
        Intent intent = new Intent(getContext(), FileRecordListActivity.class).putExtra("conversation", conversation);
        if (conversation.type() == Conversation.ConversationType.Single) {
            intent.putExtra("user", conversation.target());
        }
        startActivity(intent);
    }

    void clearMessage() {
        ChatService.getInstance().clearMessages(conversation);
        Toast.makeText(getContext(), R.string.messages_cleared, Toast.LENGTH_SHORT).show();
    }

    void searchGroupMessage() {
        EditText keyword = new EditText(getContext());
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.search_messages)
            .setView(keyword)
            .setPositiveButton(R.string.search_messages, (dialog, which) -> {
                // Runs only when the positive button is pressed, searching with whatever text the
                // box holds at that moment; empty text is passed on as it is.
                List<Message> found = ChatService.getInstance().searchMessages(conversation, keyword.getText().toString());
                String[] digests = new String[found.size()];
                for (int i = 0; i < digests.length; i++) {
                    // Each found message is shown as its content digest, in the order the service
                    // returned it.
                    digests[i] = found.get(i).content.digest();
                }
                // The results are a plain list with no item listener, so tapping a digest opens no
                // message.
                new AlertDialog.Builder(getContext()).setItems(digests, null).show();
            })
            .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView once the view is destroyed.
        unbinder.unbind();
    }
}
