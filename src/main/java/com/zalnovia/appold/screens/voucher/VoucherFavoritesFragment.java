/*
 * Lists saved voucher favorites and acts on them. Editing reopens VoucherFavoriteDialog with a
 * State rebuilt from the favorite's stored parameters. Selecting opens VoucherActivity with the
 * stored product id and account. The add button is turned off, so favorites are only edited or
 * used here, never created.
 */
package com.zalnovia.appold.screens.voucher;

import android.content.Intent;

import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.screens.history.FavoritesFragment;
import com.zalnovia.appold.tools.RealmUtils;

public class VoucherFavoritesFragment extends FavoritesFragment {

    @Override
    protected int getTransactionType() {
        return 5;
    }

    @Override
    protected boolean isAddButtonAvailable() {
        return false;
    }

    @Override
    public void onAdd() {
        // do nothing
    }

    @Override
    public void onEdit(long favoriteTimestamp) {
        // A favorite that can no longer be found gives null, and the edit is then ignored.
        RealmFavoriteTransaction favorite = getFavorite(favoriteTimestamp);
        if (favorite != null) {
            // Values go in State constructor order: the account becomes the phone, then product
            // id, then name. A missing product id makes the fields fragment throw when it is
            // created.
            VoucherFavoriteDialog.show(getActivity().getSupportFragmentManager(), favoriteTimestamp, favorite.getTransactionId(),
                    new VoucherFieldsFragment.State(
                            RealmUtils.findValue(favorite.getParams(), "KEY_ACCOUNT"),
                            RealmUtils.findValue(favorite.getParams(), "KEY_PRODUCT_ID"),
                            RealmUtils.findValue(favorite.getParams(), "KEY_PRODUCT_NAME")));
        }
    }

    @Override
    public void onSelect(long favoriteTimestamp) {
        RealmFavoriteTransaction favorite = getFavorite(favoriteTimestamp);
        if (favorite != null) {
            // Product id goes first and account second, the same order VoucherOverflowMenu passes
            // to VoucherActivity.getInstance.
            Intent paymentScreen = VoucherActivity.getInstance(getContext(),
                    RealmUtils.findValue(favorite.getParams(), "KEY_PRODUCT_ID"),
                    RealmUtils.findValue(favorite.getParams(), "KEY_ACCOUNT"));
            getGeneralActivity().startActivity(paymentScreen);
        }
    }
}
