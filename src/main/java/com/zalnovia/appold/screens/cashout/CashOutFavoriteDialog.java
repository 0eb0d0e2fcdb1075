/*
 * Specializes the generic favorite dialog for cash-out. It embeds a CashOutFieldsFragment built
 * from the given State and reports the form as complete only when that fragment's required fields
 * are non-empty. On save it writes the five form values into the favorite's parameter list under
 * fixed keys. CashOutFavoritesFragment reads the same keys back, so renaming one here stops saved
 * favorites from loading that value.
 */
package com.zalnovia.appold.screens.cashout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.zalnovia.appold.dialogs.FavoriteDialog;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

import java.io.Serializable;

public class CashOutFavoriteDialog extends FavoriteDialog<CashOutFieldsFragment> {

    public static void show(@NonNull FragmentManager fm,
                            @Nullable Long favTimestamp,
                            @Nullable String historyTrxId,
                            @NonNull CashOutFieldsFragment.State state) {
        show(new CashOutFavoriteDialog(), fm, favTimestamp, historyTrxId, state);
    }

    @NonNull
    @Override
    protected CashOutFieldsFragment createFieldsFragment(@Nullable Serializable state) {
        return CashOutFieldsFragment.getInstance((CashOutFieldsFragment.State) state);
    }

    @Override
    protected int getTransactionType() {
        // Must match CashOutFavoritesFragment.getTransactionType, which returns the same value.
        return 2;
    }

    @Override
    protected boolean isFieldsFilled() {
        return getFields() != null && getFields().isFieldsFilled();
    }

    @Override
    protected void onSaveFavorite(@NonNull Realm realm, @NonNull RealmFavoriteTransaction favorite) {
        // With no fields fragment nothing is written, and the favorite is saved without these
        // parameters.
        if (getFields() != null) {
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_BANK", getFields().getBankName());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_ACCOUNT", getFields().getAccount());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_RECIPIENT", getFields().getRecipientName());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_AMOUNT", getFields().getAmount());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_NOTE", getFields().getNote());
        }
    }
}
