/*
 * The gap above each row is set to the drawable's intrinsic height, and drawDividers then fills
 * that gap. The static helper is shared with HistoryDividerItemDecoration, so both decorations
 * draw dividers the same way.
 */
package com.zalnovia.appold.tools.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as a line between the rows of a vertical list.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    private final Drawable mDivider;

    public SimpleDividerItemDecoration(@NonNull Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawDividers(canvas, parent, mDivider);
    }

    /**
     * Draws the divider in the gap above every row but the first.
     */
    static void drawDividers(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull Drawable divider) {
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This skips the first row and any view without an adapter position, such as one being
            // removed. That matches getItemOffsets, so a divider is drawn only where a gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider ends just above the child's top margin. For example, with child top 200,
            // topMargin 8 and an intrinsic height of 2, bottom is 192 and top is 190.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - divider.getIntrinsicHeight();
            // A single drawable is reused for every row, so its bounds have to be set again before
            // each draw.
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
