/*
 * Binds the user list of a user list screen into the fragment. Subclass bindings run this
 * constructor first and this unbind last, which may run only once.
 */
package cn.brimetec.chat.kit.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class BaseUserListFragment_ViewBinding implements Unbinder {
    private BaseUserListFragment target;

    public BaseUserListFragment_ViewBinding(BaseUserListFragment target, View source) {
        this.target = target;

        target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.usersRecyclerView, "field 'usersRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseUserListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usersRecyclerView = null;
    }
}
