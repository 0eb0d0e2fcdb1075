package com.zalnovia.appold.dialogs.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.net.productprice.RealmProductPrice;

public class EditFavBillDialog extends AbstractAddEditFavDialog {

    @NonNull
    public static EditFavBillDialog getInstance(@Nullable FavoriteTemplate template) {
        return initArgs(new EditFavBillDialog(), template);
    }

    @Override
    protected int getFavoriteType() {
        return 1;
    }

    @NonNull
    @Override
    protected RealmProductPrice.Type getProductsType() {
        return RealmProductPrice.Type.BILLING;
    }

    @Override
    protected int getDialogTitle() {
        return R.string.edit_favorite;
    }

    @Override
    protected int getNumberHint() {
        return R.string.account_id;
    }
}
