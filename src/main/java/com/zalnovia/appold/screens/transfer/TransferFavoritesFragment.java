/*
 * Lists saved balance-transfer favorites of type 3 and maps each action to a screen: select opens
 * TransferActivity prefilled, while add and edit open TransferFavoriteDialog. Favorite params
 * become a TransferFieldsFragment.State by reading the four keys that TransferFavoriteDialog
 * writes.
 */
package com.zalnovia.appold.screens.transfer;

import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.screens.history.FavoritesFragment;
import com.zalnovia.appold.tools.RealmUtils;

public class TransferFavoritesFragment extends FavoritesFragment {

    @Override
    protected int getTransactionType() {
        return 3;
    }

    @Override
    public void onSelect(long favoriteTimestamp) {
        RealmFavoriteTransaction favorite = getFavorite(favoriteTimestamp);
        // A timestamp with no matching favorite is ignored.
        if (favorite != null) {
            final TransferFieldsFragment.State state = new TransferFieldsFragment.State(
                    RealmUtils.findValue(favorite.getParams(), "KEY_PHONE"),
                    RealmUtils.findValue(favorite.getParams(), "KEY_AMOUNT"),
                    RealmUtils.findValue(favorite.getParams(), "KEY_NOTE"),
                    RealmUtils.findValue(favorite.getParams(), "KEY_DEBT_RECEIVER"));

            startActivity(TransferActivity.makeIntent(getContext(), state));
        }
    }

    @Override
    public void onAdd() {
        // Opens the dialog with an empty State and no timestamp or transaction id.
        TransferFavoriteDialog.show(getActivity().getSupportFragmentManager(),
                null, null, new TransferFieldsFragment.State());
    }

    @Override
    public void onEdit(long favoriteTimestamp) {
        RealmFavoriteTransaction favorite = getFavorite(favoriteTimestamp);
        // A missing favorite falls back to a blank add dialog instead of editing.
        if (favorite == null) {
            onAdd();
        } else {
            // Unlike onAdd, this passes the favorite's timestamp and transaction id along with its
            // stored values.
            TransferFavoriteDialog.show(getActivity().getSupportFragmentManager(),
                    favoriteTimestamp, favorite.getTransactionId(),
                    new TransferFieldsFragment.State(
                            RealmUtils.findValue(favorite.getParams(), "KEY_PHONE"),
                            RealmUtils.findValue(favorite.getParams(), "KEY_AMOUNT"),
                            RealmUtils.findValue(favorite.getParams(), "KEY_NOTE"),
                            RealmUtils.findValue(favorite.getParams(), "KEY_DEBT_RECEIVER")));
        }
    }

}
