/*
 * Binds a conversation screen's layout into the fragment. The input-aware root, the refresh
 * layout, the message and ongoing call lists, the input panel, the multi-select action bar and the
 * unread count widgets become fields. Touches on the message list and on the content layout both
 * go to the fragment's onTouch, and taps on the unread count label go to
 * onUnreadCountTextViewClick. unbind nulls the nine fields and removes the two touch listeners and
 * the click listener, and it may run only once.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.InputAwareLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;

    /**
     * Both touch targets are kept here because unbind must remove their touch listeners. The
     * content layout has no field on the fragment.
     */
    private View msgRecyclerViewView;
    private View contentLayoutView;
    private View unreadCountTextViewView;

    public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
        this.target = target;

        View view;
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", InputAwareLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The message list id maps to the field recyclerView, and the same lookup also feeds the
        // touch listener.
        view = Utils.findRequiredView(source, R.id.msgRecyclerView, "field 'recyclerView' and method 'onTouch'");
        target.recyclerView = Utils.castView(view, R.id.msgRecyclerView, "field 'recyclerView'", RecyclerView.class);
        msgRecyclerViewView = view;
        // Touch listeners are not debounced: every MotionEvent is passed straight through. The
        // returned boolean decides whether the event is consumed, so if onTouch returns true, the
        // list's own touch handling is skipped for that event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        target.ongoingCallRecyclerView = Utils.findRequiredViewAsType(source, R.id.ongoingCallRecyclerView, "field 'ongoingCallRecyclerView'", RecyclerView.class);
        // The input panel is cast to ConversationInputPanel. If the inputPanelFrameLayout id holds
        // a different view type, construction throws here.
        target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanelFrameLayout, "field 'inputPanel'", ConversationInputPanel.class);
        target.multiMessageActionContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiMessageActionContainerLinearLayout, "field 'multiMessageActionContainerLinearLayout'", LinearLayout.class);
        target.unreadCountLinearLayout = Utils.findRequiredViewAsType(source, R.id.unreadCountLinearLayout, "field 'unreadCountLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.unreadCountTextView, "field 'unreadCountTextView' and method 'onUnreadCountTextViewClick'");
        target.unreadCountTextView = Utils.castView(view, R.id.unreadCountTextView, "field 'unreadCountTextView'", TextView.class);
        unreadCountTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnreadCountTextViewClick();
            }
        });
        target.unreadMentionCountTextView = Utils.findRequiredViewAsType(source, R.id.unreadMentionCountTextView, "field 'unreadMentionCountTextView'", TextView.class);
        // The content layout shares onTouch with the message list, so onTouch receives the touched
        // view and must tell the two apart by it if it treats them differently.
        view = Utils.findRequiredView(source, R.id.contentLayout, "method 'onTouch'");
        contentLayoutView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
    }

    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLinearLayout = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.ongoingCallRecyclerView = null;
        target.inputPanel = null;
        target.multiMessageActionContainerLinearLayout = null;
        target.unreadCountLinearLayout = null;
        target.unreadCountTextView = null;
        target.unreadMentionCountTextView = null;

        // Each listener is cleared with its matching setter. The listeners captured target at
        // construction, so skipping this would keep the fragment alive through the views.
        msgRecyclerViewView.setOnTouchListener(null);
        msgRecyclerViewView = null;
        unreadCountTextViewView.setOnClickListener(null);
        unreadCountTextViewView = null;
        contentLayoutView.setOnTouchListener(null);
        contentLayoutView = null;
    }
}
