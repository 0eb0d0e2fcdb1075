/*
 * Entry under the MAIN menu that starts DepositActivity when selected; it is always available.
 * Unlike most items in this package it logs no stat event. It also implements MenuItem directly
 * rather than extending AbstractMainMenuItem, so the hosting MainTabsActivity is not told about
 * the selection.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.deposit.DepositActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DepositMenuItem implements MenuItem {

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.tab_label_deposit;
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
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, DepositActivity.class));
    }
}
