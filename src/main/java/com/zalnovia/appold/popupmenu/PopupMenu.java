/*
 * Entries are collected through add. show then builds a modal ListPopupWindow anchored to a view,
 * with an adapter over the same list. A tap dismisses the window first and then reports the tapped
 * entry to the listener, if one is set.
 */
package com.zalnovia.appold.popupmenu;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu of entries with an icon and a title; a tap reports the entry and closes it.
 */
public class PopupMenu {

    public interface OnItemSelectedListener {
        void onItemSelected(MenuItem item);
    }

    @NonNull
    private final Context mContext;
    @NonNull
    private final List<MenuItem> mItems = new ArrayList<>();
    @Nullable
    private OnItemSelectedListener mListener;

    public PopupMenu(@NonNull Context context) {
        mContext = context;
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        mListener = listener;
    }

    @NonNull
    public MenuItem add(int itemId, @StringRes int titleResId, @DrawableRes int iconResId, @Nullable Object data) {
        MenuItem item = new MenuItem(itemId, titleResId, iconResId, data);
        mItems.add(item);
        return item;
    }

    public void show(@NonNull View anchor) {
        // A new window is built on each show. The item list is shared, so every call shows all
        // entries added so far.
        final ListPopupWindow window = new ListPopupWindow(mContext);
        window.setAnchorView(anchor);
        window.setModal(true);
        // The width comes from a fixed dimension resource, not from measuring the entries.
        window.setContentWidth(mContext.getResources().getDimensionPixelSize(R.dimen.popup_width));
        window.setAdapter(new ItemsAdapter());
        // position indexes mItems directly, which matches the adapter's order.
        window.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            // With no listener set, a tap only closes the menu.
            if (mListener != null) {
                mListener.onItemSelected(mItems.get(position));
            }
        });
        window.show();
    }

    private class ItemsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The entry's own id is reported as the item id, not its position.
            return mItems.get(position).getItemId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and rebound below, so each row sets both its icon and its
            // title.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(R.layout.li_popup_menu_item, parent, false);
            MenuItem item = getItem(position);
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(item.getIconResId());
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitleResId());
            return view;
        }
    }
}
