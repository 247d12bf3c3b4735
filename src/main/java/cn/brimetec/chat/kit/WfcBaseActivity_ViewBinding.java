/*
 * Binds the base activity's toolbar into its field. Subclass bindings run this constructor first
 * and this unbind last. The one-argument constructor searches the window's decor view, so it may
 * run only once the content is in place. unbind may run only once.
 */
package cn.brimetec.chat.kit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WfcBaseActivity_ViewBinding implements Unbinder {
    private WfcBaseActivity target;

    public WfcBaseActivity_ViewBinding(WfcBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WfcBaseActivity_ViewBinding(WfcBaseActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        WfcBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
