/*
 * Wires the three chat room entries of a fragment's layout to the fragment's joinChatRoom handler
 * and later detaches them. The constructor finds each required view in the source view and gives
 * it a debounced click listener. unbind may run only once, and it releases the listeners and the
 * stored view references.
 */
package cn.brimetec.chat.kit.chatroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ChatRoomListFragment_ViewBinding implements Unbinder {
    private ChatRoomListFragment target;

    /**
     * These are kept only so unbind can clear the click listeners. The fragment itself gets no
     * field for these views.
     */
    private View chatRoomTextView0View;
    private View chatRoomTextView1View;
    private View chatRoomTextView2View;

    public ChatRoomListFragment_ViewBinding(final ChatRoomListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.chatRoomTextView_0, "method 'joinChatRoom'");
        chatRoomTextView0View = view;
        // All three listeners pass on the clicked view, so joinChatRoom has to tell the rooms
        // apart by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinChatRoom(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chatRoomTextView_1, "method 'joinChatRoom'");
        chatRoomTextView1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinChatRoom(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chatRoomTextView_2, "method 'joinChatRoom'");
        chatRoomTextView2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinChatRoom(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call fails here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each anonymous listener captured the constructor's target parameter, not this field.
        // Nulling the field alone would therefore leave the fragment reachable from the views
        // until the listener is removed.
        chatRoomTextView0View.setOnClickListener(null);
        chatRoomTextView0View = null;
        chatRoomTextView1View.setOnClickListener(null);
        chatRoomTextView1View = null;
        chatRoomTextView2View.setOnClickListener(null);
        chatRoomTextView2View = null;
    }
}
