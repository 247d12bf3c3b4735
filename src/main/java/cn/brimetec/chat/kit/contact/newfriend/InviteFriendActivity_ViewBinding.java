/*
 * Extends the base activity binding with an intro text field and a clear button that calls the
 * activity's clear method. Construction binds the base views first through super, then these.
 * unbind clears these before handing off to super.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class InviteFriendActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private InviteFriendActivity target;

    private View clearImageButtonView;

    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        // With no explicit source, the activity's window decor view is searched, so the content
        // view must already be set or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.introTextView = Utils.findRequiredViewAsType(source, R.id.introTextView, "field 'introTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clearImageButton, "method 'clear'");
        clearImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.introTextView = null;

        clearImageButtonView.setOnClickListener(null);
        clearImageButtonView = null;

        // Called last, so the base binding releases its views after this class's state is gone. A
        // repeat unbind throws at the check above and never reaches this line.
        super.unbind();
    }
}
