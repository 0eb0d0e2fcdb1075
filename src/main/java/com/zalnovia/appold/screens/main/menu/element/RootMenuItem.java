package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.appold.screens.main.MainTabsActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.profile.ProfileFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Top of the MAIN section; its title -1 means no section header is drawn. As a page of the main
 * tabs it is the first one, the profile.
 */
public class RootMenuItem implements MainMenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return -1;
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
    public Fragment getFragment(Context context) {
        return new ProfileFragment();
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        if (activity instanceof MainTabsActivity) {
            ((MainTabsActivity) activity).onMainMenuItemSelected(this);
        }
    }
}
