package com.zalnovia.appold.dialogs.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;

/**
 * The add dialog of the same favourite type, titled for editing.
 */
public class EditFavBillDialog extends AddFavBillDialog {

    @NonNull
    public static EditFavBillDialog getInstance(@Nullable FavoriteTemplate template) {
        return initArgs(new EditFavBillDialog(), template);
    }

    @Override
    protected int getDialogTitle() {
        return R.string.edit_favorite;
    }
}
