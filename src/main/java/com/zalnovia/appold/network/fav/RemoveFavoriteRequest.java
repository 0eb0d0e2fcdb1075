/*
 * Asks the server to delete one favorite by id and returns the list it answers with, mapped to
 * templates.
 */
package com.zalnovia.appold.network.fav;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.network.AbstractRequest;

import io.reactivex.Observable;

public class RemoveFavoriteRequest extends AbstractRequest<FavoriteTemplate.List, FavoriteService> {

    @NonNull
    private String mFavId;

    public RemoveFavoriteRequest(@NonNull Context context,
                                 @NonNull Long favId) {
        super(context, "DeleteFavorite", FavoriteTemplate.List.class, FavoriteService.class);
        // The id is sent as text, so 42L becomes "42".
        mFavId = String.valueOf(favId);
    }

    @Override
    public FavoriteTemplate.List loadDataFromNetwork() throws Exception {
        // blockingFirst only unwraps the single mapped list; errors from the service call are
        // thrown from this method.
        return Observable.just(((FavoriteService)getService())
                .removeFavorites(mFavId, getShortLoginParams()))
                .map(favoriteSRVs -> new FavoriteListMapper().mapFrom(favoriteSRVs))
                .blockingFirst();
    }

}
