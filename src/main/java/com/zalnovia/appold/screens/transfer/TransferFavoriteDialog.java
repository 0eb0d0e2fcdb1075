/*
 * Favorite editor for balance transfers: it embeds a TransferFieldsFragment built from the passed
 * State and allows saving only when its fields are filled. It stores the four field values as
 * keyed params of the Realm favorite, and TransferFavoritesFragment reads the same keys back to
 * rebuild a State.
 */
package com.zalnovia.appold.screens.transfer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.zalnovia.appold.dialogs.FavoriteDialog;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

import java.io.Serializable;

public class TransferFavoriteDialog extends FavoriteDialog<TransferFieldsFragment> {

    public static void show(@NonNull FragmentManager fm,
                            @Nullable Long favTimestamp,
                            @Nullable String historyTrxId,
                            @NonNull TransferFieldsFragment.State state) {
        // TransferFavoritesFragment.onAdd passes a null timestamp and a null transaction id here,
        // while onEdit passes the favorite's own values.
        FavoriteDialog.show(new TransferFavoriteDialog(), fm, favTimestamp, historyTrxId, state);
    }

    @NonNull
    @Override
    protected TransferFieldsFragment createFieldsFragment(@Nullable Serializable state) {
        return TransferFieldsFragment.getInstance((TransferFieldsFragment.State) state);
    }

    @Override
    protected int getTransactionType() {
        return 3;
    }

    @Override
    protected boolean isFieldsFilled() {
        // A missing fields fragment counts as not filled, so saving is refused before the child
        // exists.
        return getFields() != null && getFields().isFieldsFilled();
    }

    @Override
    protected void onSaveFavorite(@NonNull Realm realm, @NonNull RealmFavoriteTransaction favorite) {
        // Nothing is written when the fields fragment is absent; each value is otherwise stored
        // under the key that TransferFavoritesFragment later reads.
        if (getFields() != null) {
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_PHONE", getFields().getPhone());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_AMOUNT", getFields().getAmount());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_NOTE", getFields().getNote());
            RealmUtils.addEntry(realm, favorite.getParams(), "KEY_DEBT_RECEIVER", getFields().getDebtReceiver());
        }
    }

}
