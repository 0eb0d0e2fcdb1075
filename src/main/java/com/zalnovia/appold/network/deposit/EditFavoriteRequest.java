package com.zalnovia.appold.network.deposit;

import android.content.Context;

/**
 * Request for editing a VA-number in favorites
 */
public class EditFavoriteRequest extends AbstractAddEditRequest {

    /**
     * Differs from AddFavoriteRequest only in the command name.
     */
    public EditFavoriteRequest(Context context, String virtualAccount, String action) {
        super(context, "EditVaFavourite", virtualAccount, action);
    }
}
