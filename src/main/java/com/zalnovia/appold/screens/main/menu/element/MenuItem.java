package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One entry of the navigation menu. A title of -1 means the entry has no section header.
 */
public interface MenuItem {

    @NotNull
    Integer getTitleResId();

    @Nullable
    Integer getIconResId();

    @Nullable
    MenuElement getParentMenu();

    boolean isAvailable(Context context);

    void onSelect(@NonNull FragmentActivity activity);
}
