package com.zalnovia.appold.dialogs.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;

/**
 * The add dialog of the same favourite type, titled for editing.
 */
public class EditFavTopUPDialog extends AddFavTopUPDialog {

    @NonNull
    public static EditFavTopUPDialog getInstance(@Nullable FavoriteTemplate template) {
        return initArgs(new EditFavTopUPDialog(), template);
    }

    @Override
    protected int getDialogTitle() {
        return R.string.edit_favorite;
    }
}
