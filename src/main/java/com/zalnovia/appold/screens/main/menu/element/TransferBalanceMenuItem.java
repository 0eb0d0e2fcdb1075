/*
 * Supplies the transfer entry for AbstractMainMenuItem: a title string, no icon, the transfer tabs
 * fragment as its page, and the transfer statistics string id through getStatOpenStrResId.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.transfer.TransferTabsFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Main tab with the transfer form with its history and favourites.
 */
public class TransferBalanceMenuItem extends AbstractMainMenuItem {

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.transfer_balance;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public Fragment getFragment(Context context) {
        // The fragment comes from the factory with no arguments, unlike the cash-out entry's
        // getInstance(false, null).
        return TransferTabsFragment.getInstance();
    }

    @Override
    protected int getStatOpenStrResId() {
        return R.string.stat_menu_transfer_balance;
    }
}
