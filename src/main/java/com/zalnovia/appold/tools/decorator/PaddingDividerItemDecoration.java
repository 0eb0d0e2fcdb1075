package com.zalnovia.appold.tools.decorator;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * An empty gap of the given height between the rows of a vertical list.
 */
public class PaddingDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mPadding;

    public PaddingDividerItemDecoration(int padding) {
        mPadding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mPadding;
        }
    }
}
