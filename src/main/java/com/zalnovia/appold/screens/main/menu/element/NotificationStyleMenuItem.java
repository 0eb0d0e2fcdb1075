/*
 * Menu entry listed under MenuElement.SETTINGS, always available and without an icon, that opens
 * SettingsActivity when selected.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import android.content.Intent;
import com.zalnovia.app.presentation.view.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NotificationStyleMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.menu_notification_style;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        // Its parent is MenuElement.SETTINGS, so it belongs with the settings entries rather than
        // with MAIN.
        return MenuElement.SETTINGS;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        // The settings screen holds the notification style preference read by NewsUpdateListener.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
