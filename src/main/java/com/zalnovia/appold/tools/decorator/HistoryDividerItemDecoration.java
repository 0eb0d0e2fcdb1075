/*
 * The drawable is read from the theme once, in the constructor. The offsets reserve its height
 * above every row after the first, and onDraw paints into those gaps through
 * SimpleDividerItemDecoration.drawDividers. When the theme has no divider, both steps do nothing.
 */
package com.zalnovia.appold.tools.decorator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The theme's list divider between the rows of the history list.
 */
public class HistoryDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public HistoryDividerItemDecoration(@NonNull Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = attributes.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been taken out of it.
        attributes.recycle();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) get no gap. This matches drawDividers, which skips
        // positions of 0 or less, so each gap gets exactly one divider.
        if (mDivider != null && parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider != null) {
            SimpleDividerItemDecoration.drawDividers(canvas, parent, mDivider);
        }
    }
}
