/*
 * Connects a channel conversation's info screen to its fragment. The portrait, two material
 * switches, and the name and description items become fields, and five option rows get debounced
 * click handlers for file records, message search, clearing messages, showing the QR code and
 * unsubscribing. Only the file record row is both a field and a click target. unbind nulls the six
 * fields, detaches all five listeners and rejects a second call.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class ChannelConversationInfoFragment_ViewBinding implements Unbinder {
    private ChannelConversationInfoFragment target;

    /**
     * These five references exist only so unbind can remove the click listeners. Apart from the
     * file record item, the fragment holds none of these views.
     */
    private View fileRecordOptionItemViewView;
    private View searchMessageOptionItemViewView;
    private View clearMessagesOptionItemViewView;
    private View channelQRCodeOptionItemViewView;
    private View unsubscribeButtonView;

    public ChannelConversationInfoFragment_ViewBinding(final ChannelConversationInfoFragment target, View source) {
        this.target = target;

        View view;
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        // The switches are only bound here and get no listener, so any checked-change handling has
        // to be set up by the fragment itself.
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchMaterial.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchMaterial.class);
        target.channelNameOptionItemView = Utils.findRequiredViewAsType(source, R.id.channelNameOptionItemView, "field 'channelNameOptionItemView'", OptionItemView.class);
        target.channelDescOptionItemView = Utils.findRequiredViewAsType(source, R.id.channelDescOptionItemView, "field 'channelDescOptionItemView'", OptionItemView.class);
        // One lookup serves both the field and the listener. If the id is missing, the combined
        // description names both uses in the exception.
        view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
        target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
        fileRecordOptionItemViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fileRecord();
            }
        });
        // The search row calls searchGroupMessage. Its view is stored only for unbind.
        view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        searchMessageOptionItemViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchGroupMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
        clearMessagesOptionItemViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.channelQRCodeOptionItemView, "method 'showChannelQRCode'");
        channelQRCodeOptionItemViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showChannelQRCode();
            }
        });
        // Every handler here ignores the clicked view. The debouncing listener drops repeat taps
        // that arrive before the main thread re-enables clicks, so one double tap does not call
        // unsubscribe twice.
        view = Utils.findRequiredView(source, R.id.unsubscribeButton, "method 'unsubscribe'");
        unsubscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unsubscribe();
            }
        });
    }

    @Override
    public void unbind() {
        ChannelConversationInfoFragment target = this.target;
        // The check runs before any field is touched, so a repeat call leaves nothing half
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portraitImageView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.channelNameOptionItemView = null;
        target.channelDescOptionItemView = null;
        target.fileRecordOptionItem = null;

        // Nulling the fields alone would not free the fragment, because each listener still holds
        // the target it captured at construction until it is removed here.
        fileRecordOptionItemViewView.setOnClickListener(null);
        fileRecordOptionItemViewView = null;
        searchMessageOptionItemViewView.setOnClickListener(null);
        searchMessageOptionItemViewView = null;
        clearMessagesOptionItemViewView.setOnClickListener(null);
        clearMessagesOptionItemViewView = null;
        channelQRCodeOptionItemViewView.setOnClickListener(null);
        channelQRCodeOptionItemViewView = null;
        unsubscribeButtonView.setOnClickListener(null);
        unsubscribeButtonView = null;
    }
}
