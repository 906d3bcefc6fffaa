/*
 * Reserves a strip of size pixels to the right of and below each item and paints those strips,
 * which gives lines between the cells of a RecyclerView grid.
 */
package com.zenlenix.f.frame.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given width in dp, in the given colour, below and to the right of every
 * item.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public GridDividerDecoration(Context context, float sizeDp, @ColorRes int color) {
        // Converts dp to pixels with a floor of one: 0.5 dp at density 1.5 rounds 0.75 to 1, and
        // 0.2 dp at density 1 rounds to 0, which is then raised to 1.
        size = Math.max(1, Math.round(sizeDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(context.getResources().getColor(color));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs to right + size, so it also fills the corner square that the
            // right strip leaves open.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }
}
