/*
 * A settings row: a title and a description, both given as XML attributes; setDesc changes the
 * description.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

/**
 * The constructor builds the row itself, a vertical title above a description, and fills both from
 * the view's XML attributes.
 */
public class OptionItemView extends LinearLayout {
    private final TextView descTextView;

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView titleTextView = new TextView(context);
        // descTextView is kept in a field because setDesc writes to it later; the title is set
        // only here.
        descTextView = new TextView(context);
        addView(titleTextView);
        addView(descTextView);
        // An attribute that is not given reads as null; the TypedArray is recycled once both
        // strings are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        titleTextView.setText(a.getString(R.styleable.OptionItemView_title));
        setDesc(a.getString(R.styleable.OptionItemView_desc));
        a.recycle();
    }

    public void setDesc(CharSequence desc) {
        descTextView.setText(desc);
    }
}
