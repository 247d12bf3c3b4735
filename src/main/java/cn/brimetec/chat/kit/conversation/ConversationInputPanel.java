/*
 * The conversation's input panel: a text box; setInputText puts a text in it to edit again.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class ConversationInputPanel extends FrameLayout {
    private final EditText editText;

    public ConversationInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setInputText(CharSequence text) {
        editText.setText(text);
        editText.setSelection(text.length());
    }
}
