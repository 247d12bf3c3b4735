/*
 * The conversation screen's root layout: a plain LinearLayout.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputAwareLayout extends LinearLayout {
    public InputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
