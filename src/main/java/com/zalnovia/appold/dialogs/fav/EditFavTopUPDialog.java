package com.zalnovia.appold.dialogs.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.net.productprice.RealmProductPrice;

public class EditFavTopUPDialog extends AbstractAddEditFavDialog {

    @NonNull
    public static EditFavTopUPDialog getInstance(@Nullable FavoriteTemplate template) {
        return initArgs(new EditFavTopUPDialog(), template);
    }

    @Override
    protected int getFavoriteType() {
        return 0;
    }

    @NonNull
    @Override
    protected RealmProductPrice.Type getProductsType() {
        return RealmProductPrice.Type.TOP_UP;
    }

    @Override
    protected int getDialogTitle() {
        return R.string.edit_favorite;
    }

    @Override
    protected int getNumberHint() {
        return R.string.phone_number;
    }
}
