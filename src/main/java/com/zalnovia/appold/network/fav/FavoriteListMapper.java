/*
 * Converts whole favorite lists between the server form and the app's template form. It runs each
 * element through one shared FavoriteMapper, in both directions.
 */
package com.zalnovia.appold.network.fav;

import android.support.annotation.NonNull;

import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.domain.fav.FavoriteSRV;
import com.zalnovia.appold.network.Mapper;

public class FavoriteListMapper implements Mapper<FavoriteSRV.List, FavoriteTemplate.List> {

    @NonNull
    private final FavoriteMapper mMapper = new FavoriteMapper();

    @NonNull
    @Override
    public FavoriteTemplate.List mapFrom(@NonNull FavoriteSRV.List src) {
        // Elements are added in iteration order, so the result keeps the source order, and an
        // empty source yields an empty list.
        FavoriteTemplate.List result = new FavoriteTemplate.List();
        for (FavoriteSRV srv : src) {
            result.add(mMapper.mapFrom(srv));
        }
        return result;
    }

    @NonNull
    @Override
    public FavoriteSRV.List mapTo(@NonNull FavoriteTemplate.List src) {
        FavoriteSRV.List result = new FavoriteSRV.List();
        for (FavoriteTemplate template : src) {
            result.add(mMapper.mapTo(template));
        }
        return result;
    }
}
