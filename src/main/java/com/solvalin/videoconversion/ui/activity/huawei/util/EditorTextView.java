package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab label of the editor panels: the selected tab shows bold and fully opaque, the others
 * faded.
 */
public class EditorTextView extends AppCompatTextView {

    public EditorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        setAlpha(selected ? 1f : 0.6f);
    }
}
