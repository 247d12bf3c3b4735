/*
 * Adds a picked-user list, a search box, a search frame and a hint view to the base user list
 * binding. It also connects the search box to the fragment's focus and search handlers, so each
 * edit reaches search through a text watcher once the change is applied. unbind removes the focus
 * listener and that same watcher before nulling fields and handing off to the base binding.
 */
package cn.brimetec.chat.kit.contact.pick;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.BaseUserListFragment_ViewBinding;

public class PickUserFragment_ViewBinding extends BaseUserListFragment_ViewBinding {
    private PickUserFragment target;

    private View searchEditTextView;
    /**
     * Held so unbind can pass the identical instance to removeTextChangedListener. Without it, the
     * watcher and the fragment it captured would stay attached to the EditText.
     */
    private TextWatcher searchEditTextWatcher;

    public PickUserFragment_ViewBinding(final PickUserFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.pickedUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.pickedUserRecyclerView, "field 'pickedUserRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText', method 'onSearchEditTextFocusChange', and method 'search'");
        target.searchEditText = Utils.castView(view, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        searchEditTextView = view;
        // Focus changes are passed on with the view and its new focus state, so the fragment
        // learns both when the box gains focus and when it loses it.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onSearchEditTextFocusChange(p0, p1);
            }
        });
        searchEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // Only the after-edit callback is used, so search sees the text once each change is
            // applied. The other two callbacks do nothing.
            @Override
            public void afterTextChanged(Editable p0) {
                target.search(p0);
            }
        };
        ((TextView) view).addTextChangedListener(searchEditTextWatcher);
        // The layout id searchFrameLayout and the field name differ, so renaming either side must
        // keep this mapping. The hint view below is bound as a plain View with no cast.
        target.searchUserFrameLayout = Utils.findRequiredViewAsType(source, R.id.searchFrameLayout, "field 'searchUserFrameLayout'", FrameLayout.class);
        target.hintView = Utils.findRequiredView(source, R.id.hint_view, "field 'hintView'");
    }

    @Override
    public void unbind() {
        PickUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickedUserRecyclerView = null;
        target.searchEditText = null;
        target.searchUserFrameLayout = null;
        target.hintView = null;

        searchEditTextView.setOnFocusChangeListener(null);
        ((TextView) searchEditTextView).removeTextChangedListener(searchEditTextWatcher);
        searchEditTextWatcher = null;
        searchEditTextView = null;

        super.unbind();
    }
}
