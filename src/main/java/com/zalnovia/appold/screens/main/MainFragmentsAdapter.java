/*
 * Feeds a view pager with one page per main menu element whose item is a MainMenuItem, in the
 * order getMainElements returns them. The list is built once in the constructor, so the count and
 * the positions stay fixed. getItem asks the item at a position to create its fragment with the
 * stored context, and getPosition maps a menu item back to its page index.
 */
package com.zalnovia.appold.screens.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.main.menu.element.MainMenuItem;
import com.zalnovia.appold.screens.main.menu.element.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainFragmentsAdapter extends FragmentPagerAdapter {

    private List<MainMenuItem> mItems = new ArrayList<>();
    @NonNull
    private Context mContext;


    public MainFragmentsAdapter(@NotNull Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        // Elements with other item types are skipped, so page positions can differ from element
        // positions: if the second of three elements is not a MainMenuItem, the third becomes page
        // 1.
        for (MenuElement element : MenuElement.getMainElements(context)) {
            if (element.getMenuItem() instanceof MainMenuItem) {
                mItems.add((MainMenuItem) element.getMenuItem());
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mItems.get(position).getFragment(mContext);
    }

    public int getPosition(MainMenuItem item) {
        // indexOf compares with equals; an item that is not in the list gives -1.
        return mItems.indexOf(item);
    }

    public int getPosition(MenuItem item) {
        // Any other MenuItem type, and null, gives -1, the same result as an unknown main item.
        return item instanceof MainMenuItem ? getPosition((MainMenuItem) item) : -1;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
