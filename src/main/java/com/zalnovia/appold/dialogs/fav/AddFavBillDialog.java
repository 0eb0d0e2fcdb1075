/*
 * Configures the shared add/edit favourite dialog for bill favourites: getInstance runs a new
 * instance and the optional template through initArgs, and the overrides pick the type, billing
 * products, add title and account-id hint.
 */
package com.zalnovia.appold.dialogs.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.net.productprice.RealmProductPrice;

public class AddFavBillDialog extends AbstractAddEditFavDialog {

    @NonNull
    public static AddFavBillDialog getInstance(@Nullable FavoriteTemplate template) {
        return initArgs(new AddFavBillDialog(), template);
    }

    @Override
    protected int getFavoriteType() {
        // The top-up dialog returns 0 here; EditFavBillDialog inherits this value.
        return 1;
    }

    @NonNull
    @Override
    protected RealmProductPrice.Type getProductsType() {
        return RealmProductPrice.Type.BILLING;
    }

    @Override
    protected int getDialogTitle() {
        return R.string.add_favorite;
    }

    @Override
    protected int getNumberHint() {
        return R.string.account_id;
    }
}
