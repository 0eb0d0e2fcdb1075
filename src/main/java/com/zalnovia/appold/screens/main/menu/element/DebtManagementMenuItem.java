/*
 * Entry under the ADMIN menu that opens the debt manager; it is always available and has no icon.
 * Selection logs stat_menu_debt_management, then starts DebtManagerActivity on top of the current
 * activity, which stays in the back stack.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.debt.DebtManagerActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DebtManagementMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.debt_management;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }


    @Override
    public @Nullable MenuElement getParentMenu() {
        // Grouped under ADMIN together with the change-level, info, invite, MGM and member
        // entries.
        return MenuElement.ADMIN;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        StatUtils.logEvent(activity.getString(R.string.stat_menu_debt_management));
        activity.startActivity(new Intent(activity, DebtManagerActivity.class));
    }
}
