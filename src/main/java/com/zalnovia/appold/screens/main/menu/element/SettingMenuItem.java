/*
 * The settings entry, filed under the OTHER group, always available, with a title string and no
 * icon; selecting it does nothing by itself.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettingMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        // No condition applies, so the entry shows for any context.
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.menu_settings;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        // Unlike RootMenuItem, which returns null, this entry names a parent group.
        return MenuElement.OTHER;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        // A group: only its children act.
    }
}
