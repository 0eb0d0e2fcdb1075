/*
 * Menu entry for the "other" section, always available and without an icon. It has no parent menu,
 * and selecting it does nothing.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OtherMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.menu_section_other;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        // No parent menu is returned, unlike the entries placed under MAIN or SETTINGS.
        return null;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        // A section root: only its children act.
    }
}
