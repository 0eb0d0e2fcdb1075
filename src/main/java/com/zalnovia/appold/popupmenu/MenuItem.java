/*
 * Data for one menu entry: an id, title and icon resources, and an optional data object. It is
 * built by PopupMenu.add through the package-private constructor. The history element is the only
 * field that can change after creation.
 */
package com.zalnovia.appold.popupmenu;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zalnovia.appold.domain.topup.HistoryElement;

/**
 * One entry of a PopupMenu; it may carry the history element it acts on.
 */
public class MenuItem {

    /**
     * The adapter reports this as the row's item id, and the listener can use it to tell entries
     * apart.
     */
    private final int mItemId;
    @StringRes
    private final int mTitleResId;
    @DrawableRes
    private final int mIconResId;
    @Nullable
    private final Object mData;
    /**
     * Not final, because callers attach the element to the item that add returns.
     */
    @Nullable
    private HistoryElement mElement;

    MenuItem(int itemId, @StringRes int titleResId, @DrawableRes int iconResId, @Nullable Object data) {
        mItemId = itemId;
        mTitleResId = titleResId;
        mIconResId = iconResId;
        mData = data;
    }

    public int getItemId() {
        return mItemId;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }

    @DrawableRes
    public int getIconResId() {
        return mIconResId;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @Nullable
    public HistoryElement getElement() {
        return mElement;
    }

    public void setElement(@Nullable HistoryElement element) {
        mElement = element;
    }
}
