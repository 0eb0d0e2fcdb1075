/*
 * Fetches the favorites list from the server, maps it to templates and keeps only those of the
 * requested type.
 */
package com.zalnovia.appold.network.fav;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.network.AbstractRequest;

import io.reactivex.Observable;

public class GetFavoritesRequest extends AbstractRequest<FavoriteTemplate.List, FavoriteService> {

    @Nullable
    private String mFavNumber;

    /**
     * Type to keep; -1 keeps every favorite.
     */
    private int mType;

    public GetFavoritesRequest(@NonNull Context context,
                               @Nullable String favNumber,
                               int type) {
        super(context, "GetFavorites", FavoriteTemplate.List.class, FavoriteService.class);
        mFavNumber = favNumber;
        mType = type;
    }

    @Override
    public FavoriteTemplate.List loadDataFromNetwork() throws Exception {
        // The service call runs before the Observable is built, so its errors are thrown straight
        // from this method. The chain then flattens the mapped list, filters by type and collects
        // the survivors in their original order. With mType 2, a list of types 1, 2, 2 yields the
        // two type-2 entries.
        return Observable.just(((FavoriteService)getService())
                .getFavorites(mFavNumber, getShortLoginParams()))
                .map(favoriteSRVs -> new FavoriteListMapper().mapFrom(favoriteSRVs))
                .flatMap(Observable::fromIterable)
                .filter(favorite -> mType == -1 || mType == favorite.getType())
                .toList().toObservable()
                .map(FavoriteTemplate.List::new)
                .defaultIfEmpty(new FavoriteTemplate.List())
                .blockingFirst();
    }

}
