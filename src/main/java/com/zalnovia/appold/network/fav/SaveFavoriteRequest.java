/*
 * Sends one favorite template's fields to the server's add call and returns the server's favorite
 * list, mapped back to templates.
 */
package com.zalnovia.appold.network.fav;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.network.AbstractRequest;

import io.reactivex.Observable;

public class SaveFavoriteRequest extends AbstractRequest<FavoriteTemplate.List, FavoriteService> {

    @NonNull
    private FavoriteTemplate mFavorite;

    public SaveFavoriteRequest(@NonNull Context context,
                               @NonNull FavoriteTemplate favorite) {
        super(context, "AddFavorite", FavoriteTemplate.List.class, FavoriteService.class);
        mFavorite = favorite;
    }

    @Override
    public FavoriteTemplate.List loadDataFromNetwork() throws Exception {
        // The template's id is passed as is, so a null id leaves fav_id out of the form. Name,
        // number, operator, product and type fill the other fields, and the reply is converted
        // with FavoriteListMapper.
        return Observable.just(((FavoriteService)getService())
                .addFavorite(mFavorite.getId(),
                        mFavorite.getTemplateName(),
                        mFavorite.getNumber(),
                        mFavorite.getOperator(),
                        mFavorite.getProductId(),
                        mFavorite.getType(),
                        getShortLoginParams()))
                .map(favoriteSRVs -> new FavoriteListMapper().mapFrom(favoriteSRVs))
                .blockingFirst();
    }

}
