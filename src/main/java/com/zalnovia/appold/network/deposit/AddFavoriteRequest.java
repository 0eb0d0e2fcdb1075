package com.zalnovia.appold.network.deposit;

import android.content.Context;

/**
 * Request for adding a VA-number to favorites
 */
public class AddFavoriteRequest extends AbstractAddEditRequest {
    /**
     * Differs from EditFavoriteRequest only in the command name.
     */
    public AddFavoriteRequest(Context context, String virtualAccount, String action) {
        super(context, "AddVaFavourite", virtualAccount, action);
    }
}
