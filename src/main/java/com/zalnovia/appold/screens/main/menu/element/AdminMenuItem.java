/*
 * Menu entry titled by menu_section_admin, with no icon and no parent menu. Its isAvailable
 * returns false for every context, and selecting it does nothing.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdminMenuItem implements MenuItem {
    @Override
    public boolean isAvailable(Context context) {
        // The context argument is ignored; the result is the same constant for every caller.
        return false;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.menu_section_admin;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }


    @Override
    public @Nullable MenuElement getParentMenu() {
        return null;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {

    }
}
