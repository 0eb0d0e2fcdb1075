/*
 * Cicerone navigator for the favorites flow. "INIT" yields the category list, and "FAVORITE" with
 * an Integer payload yields the favorites screen for that transaction type. Any other key,
 * non-Integer data, or an unmapped type yields null; unlike DownLineNavigator, nothing is
 * delegated to CAppNavigator.createFragment. Top-up and bill share FavoriteFragment, which reads
 * the type from "ARG_TYPE", while refund, transfer and voucher each get their own fragment.
 */
package com.zalnovia.app.presentation.view.favorite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.screens.cashout.CashOutFavoritesFragment;
import com.zalnovia.appold.screens.topup.tabs.FavoriteFragment;
import com.zalnovia.appold.screens.transfer.TransferFavoritesFragment;
import com.zalnovia.appold.screens.voucher.VoucherFavoritesFragment;

public class FavoritesNavigator extends CAppNavigator {

    public FavoritesNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        if ("INIT".equals(screenKey)) {
            return new FavoriteCategoriesFragment();
        }
        // The instanceof test also rejects null data, so the unboxing cast below cannot throw on
        // null.
        if ("FAVORITE".equals(screenKey) && data instanceof Integer) {
            return getFavoritesFragment((int) data);
        }
        return null;
    }

    // Maps a transaction type code to its favorites screen; 0 and 1 share the legacy screen.
    @Nullable
    @SuppressLint("SwitchIntDef")
    private Fragment getFavoritesFragment(int trxType) {
        // SuppressLint silences lint's warning about a switch that does not list every constant;
        // values with no case fall through to null.
        switch (trxType) {
            case TrxType.TOP_UP:
            case TrxType.BILL: return getOldFavoritesFragment(trxType);
            case TrxType.REFUND: return new CashOutFavoritesFragment();
            case TrxType.TRANSFER: return new TransferFavoritesFragment();
            case TrxType.VOUCHER: return new VoucherFavoritesFragment();
        }
        return null;
    }

    @NonNull
    private Fragment getOldFavoritesFragment(int trxType) {
        final Fragment result = new FavoriteFragment();
        // A new fragment has no arguments bundle, so one is set before getArguments is written to.
        result.setArguments(new Bundle());
        result.getArguments().putInt("ARG_TYPE", trxType);
        return result;
    }

}
