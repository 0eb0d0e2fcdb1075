/*
 * An always-available entry in the SETTINGS group, with a title string and no icon; selecting it
 * opens the wish dialog.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.dialogs.user.WishDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WishListMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        // No condition applies, so the entry shows for any context.
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.menu_wish_list;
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
        // Each selection shows a new WishDialog in the activity's support fragment manager, tagged
        // with the dialog's class name.
        new WishDialog().show(activity.getSupportFragmentManager(), WishDialog.class.getName());
    }
}
