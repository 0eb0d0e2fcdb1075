/*
 * Entry under the MAIN menu that opens FavoritesActivity with an explicit intent; it is always
 * available. It logs no stat event and implements MenuItem directly, so it works from any
 * FragmentActivity and, unlike AbstractMainMenuItem subclasses, does not call back into
 * MainTabsActivity.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FavoriteMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.favorite;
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
        activity.startActivity(new Intent(activity, FavoritesActivity.class));
    }
}
