/*
 * Entry under the MAIN menu that starts AllHistoryActivity from the given activity; it is always
 * available. No stat event is logged. Because it implements MenuItem directly rather than
 * extending AbstractMainMenuItem, the selection is not reported to MainTabsActivity.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistoryMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.history;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.MAIN;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, AllHistoryActivity.class));
    }
}
