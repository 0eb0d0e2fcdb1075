/*
 * Wraps a ListView of strings in a focusable PopupWindow whose width comes from a dimension
 * resource and whose height follows its content. Callers build it once, call showAsDropDown to
 * open it below an anchor view, and call dismiss to close it.
 */
package com.zalnovia.appold.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalnovia.app.R;

import java.util.List;

/**
 * A drop-down list of plain text entries. The tag is set on the list view, so the click listener
 * reads it back with parent.getTag().
 */
public class Popup {

    @NonNull
    private final PopupWindow mWindow;

    public Popup(@NonNull Context context, @NonNull List<String> items,
                 @NonNull AdapterView.OnItemClickListener listener, @Nullable Object tag) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(listener);
        listView.setTag(tag);

        // The last argument makes the window focusable, so the list receives key events while it
        // is shown.
        mWindow = new PopupWindow(listView,
                context.getResources().getDimensionPixelSize(R.dimen.popup_width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // PopupWindow needs a background drawable before outside touches can dismiss it, so one is
        // set here.
        mWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        mWindow.setOutsideTouchable(true);
    }

    public void showAsDropDown(@NonNull View anchor) {
        mWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
