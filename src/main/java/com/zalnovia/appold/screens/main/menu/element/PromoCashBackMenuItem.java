/*
 * Main-tab menu item whose page is a new PromoCashBackFmt, with the cash-back promo title and no
 * icon. The rest of its behaviour comes from AbstractMainMenuItem.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.topup.promocashback.PromoCashBackFmt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Main tab with the cash-back promotions and the user's cash-back.
 */
public class PromoCashBackMenuItem extends AbstractMainMenuItem {

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.promo_cash_back;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public Fragment getFragment(Context context) {
        // A new fragment is created on each call, so every caller gets its own page instance.
        return new PromoCashBackFmt();
    }

    @Override
    protected int getStatOpenStrResId() {
        return R.string.stat_menu_promo_cash_back;
    }
}
