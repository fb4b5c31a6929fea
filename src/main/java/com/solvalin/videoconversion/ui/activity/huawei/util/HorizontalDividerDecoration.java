/*
 * Spaces the items of a horizontal RecyclerView and draws a bar in each space. getItemOffsets
 * reserves dividerWidth to the right of each item except the last adapter position. onDraw paints
 * a dividerHeight bar in each reserved gap, centred on the list's height. Both methods use the
 * same position test, so bars appear only where space was reserved.
 */
package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of dividerWidth after every item of a horizontal list but the last, and fills it with
 * paint for dividerHeight pixels, centred on the row.
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int dividerHeight;

    public int dividerWidth;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // A view with NO_POSITION gets no gap. Example: with 5 items, last is 4, so positions 0 to
        // 3 get dividerWidth on the right.
        outRect.set(0, 0, position != RecyclerView.NO_POSITION && position < last ? dividerWidth : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int last = state.getItemCount() - 1;
        float centre = parent.getHeight() / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue;
            }
            // translationX is added so the bar follows an item that is sliding during an
            // animation.
            float left = child.getRight() + child.getTranslationX();
            canvas.drawRect(left, centre - dividerHeight / 2f, left + dividerWidth, centre + dividerHeight / 2f, paint);
        }
    }
}
