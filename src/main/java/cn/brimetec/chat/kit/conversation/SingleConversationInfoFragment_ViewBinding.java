/*
 * Connects the single-conversation info fragment to the views under a given root, and undoes that
 * on unbind. The constructor looks up three views by id and stores them in the fragment's fields.
 * It also gives three option rows debouncing click listeners that call fileRecord, clearMessage and
 * searchGroupMessage, and keeps each row in fileRecordView to searchMessageView. unbind must run
 * once, after the fragment no longer needs the views: it clears the target reference first, so a
 * second call throws.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SingleConversationInfoFragment_ViewBinding implements Unbinder {
    private SingleConversationInfoFragment target;

    /**
     * These rows carry listeners and are kept only so unbind can remove them; fileRecordView is
     * also the fragment's fileRecordOptionItem.
     */
    private View fileRecordView;
    private View clearMessagesView;
    private View searchMessageView;

    public SingleConversationInfoFragment_ViewBinding(final SingleConversationInfoFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchMaterial.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchMaterial.class);

        View view;
        // One lookup is used twice, cast into the field and given the listener, so both refer to
        // the same row.
        view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
        target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fileRecord();
            }
        });
        fileRecordView = view;
        // The clear-messages and search rows have no field on the fragment, so clearMessagesView
        // and searchMessageView are their only references.
        view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMessage();
            }
        });
        clearMessagesView = view;
        view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchGroupMessage();
            }
        });
        searchMessageView = view;
    }

    @Override
    public void unbind() {
        SingleConversationInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind meets the null check and throws a
        // clear error.
        this.target = null;

        target.memberReclerView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;

        target.fileRecordOptionItem = null;

        // Removing each listener drops the anonymous class that holds the fragment through the
        // final target parameter.
        fileRecordView.setOnClickListener(null);
        fileRecordView = null;
        clearMessagesView.setOnClickListener(null);
        clearMessagesView = null;
        searchMessageView.setOnClickListener(null);
        searchMessageView = null;
    }
}
