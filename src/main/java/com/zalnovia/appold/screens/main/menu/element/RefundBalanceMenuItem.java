/*
 * Supplies the cash-out entry for AbstractMainMenuItem: a title string, no icon, the cash-out tabs
 * fragment as its page, and a statistics string id through getStatOpenStrResId; the base class
 * holds the rest of the item's behaviour.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.cashout.CashOutTabsFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Main tab with the cash-out form with its history and favourites.
 */
public class RefundBalanceMenuItem extends AbstractMainMenuItem {

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.cash_out;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public Fragment getFragment(Context context) {
        // Each call builds a new fragment from the factory, passing false and null as they stand.
        return CashOutTabsFragment.getInstance(false, null);
    }

    @Override
    protected int getStatOpenStrResId() {
        return R.string.stat_menu_refund_balance;
    }
}
