/*
 * Lets the user create or edit a saved voucher favorite. It plugs VoucherFieldsFragment into the
 * generic favorite dialog and, on save, copies that fragment's phone number, voucher id and
 * voucher name into the favorite's parameters under fixed keys. VoucherFavoritesFragment reads the
 * same three keys back to rebuild the fields state.
 */
package com.zalnovia.appold.screens.voucher;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.zalnovia.appold.dialogs.FavoriteDialog;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

import java.io.Serializable;

public class VoucherFavoriteDialog extends FavoriteDialog<VoucherFieldsFragment> {

    public static void show(@NonNull FragmentManager fm, @Nullable Long favTimestamp,
                            @Nullable String historyTrxId, @NonNull VoucherFieldsFragment.State state) {
        show(new VoucherFavoriteDialog(), fm, favTimestamp, historyTrxId, state);
    }

    @NonNull
    @Override
    protected VoucherFieldsFragment createFieldsFragment(@Nullable Serializable state) {
        // The base dialog hands the state over as Serializable, and the cast expects the State
        // given to show. A null state here makes the fragment throw in its onCreate.
        return VoucherFieldsFragment.getInstance((VoucherFieldsFragment.State) state);
    }

    @Override
    protected int getTransactionType() {
        // Must stay equal to the type value used by VoucherFavoritesFragment and
        // VoucherOverflowMenu, which both use 5 for voucher records.
        return 5;
    }

    @Override
    protected boolean isFieldsFilled() {
        return getFields() != null && getFields().isFieldsFilled();
    }

    @Override
    protected void onSaveFavorite(@NonNull Realm realm, @NonNull RealmFavoriteTransaction favorite) {
        // When the fields fragment is gone, nothing is written and the favorite keeps no voucher
        // parameters.
        if (getFields() != null) {
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_ACCOUNT", getFields().getPhone());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_PRODUCT_ID", getFields().getVoucherId());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_PRODUCT_NAME", getFields().getVoucherName());
        }
    }
}
