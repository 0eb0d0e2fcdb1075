/*
 * Entry under the ADMIN menu that opens the change-level dialog; it is always available and has no
 * icon. Selection first logs the stat_menu_change_level event, then shows a new ChangeLevelDialog
 * through the activity's support fragment manager.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.user.ChangeLevelDialog;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChangeLevelMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.change_level;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.ADMIN;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        StatUtils.logEvent(activity.getString(R.string.stat_menu_change_level));
        // The dialog's class name serves as the fragment tag, so the shown dialog can later be
        // looked up by that tag in the same fragment manager.
        new ChangeLevelDialog().show(activity.getSupportFragmentManager(), ChangeLevelDialog.class.getName());
    }
}
