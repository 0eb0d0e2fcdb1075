/*
 * Entry under the SETTINGS menu that leads to the password-change screen; it is always available
 * and has no icon. Selection logs the stat_menu_change_password event, then starts
 * SettingsChangePasswordActivity with an explicit intent built from the given activity.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChangePasswordMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.change_password;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.SETTINGS;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        StatUtils.logEvent(activity.getString(R.string.stat_menu_change_password));
        // The current activity is not finished, so Back from the password screen returns to it.
        activity.startActivity(new Intent(activity, SettingsChangePasswordActivity.class));
    }
}
