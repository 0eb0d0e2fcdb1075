/*
 * Copies one favorite field by field between the server object and the template, converting only
 * the id between its string and numeric forms.
 */
package com.zalnovia.appold.network.fav;

import android.support.annotation.NonNull;

import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.domain.fav.FavoriteSRV;
import com.zalnovia.appold.network.Mapper;

public class FavoriteMapper implements Mapper<FavoriteSRV, FavoriteTemplate> {

    @NonNull
    @Override
    public FavoriteTemplate mapFrom(@NonNull FavoriteSRV src) {
        FavoriteTemplate result = new FavoriteTemplate();
        // A null id stays null; otherwise the string is parsed, so "42" becomes 42L and a
        // non-numeric id throws NumberFormatException.
        result.setId(src.getId() == null ? null : Long.valueOf(src.getId()));
        result.setTemplateName(src.getName());
        result.setPhoneNumber(src.getNumber());
        result.setOperator(src.getOperator());
        result.setProductId(src.getProductId());
        result.setType(src.getType());
        return result;
    }

    @NonNull
    @Override
    public FavoriteSRV mapTo(@NonNull FavoriteTemplate src) {
        FavoriteSRV result = new FavoriteSRV();
        // The reverse conversion writes 42L back as "42" and keeps a null id null.
        result.setId(src.getId() == null ? null : String.valueOf(src.getId()));
        result.setName(src.getTemplateName());
        result.setNumber(src.getNumber());
        result.setOperator(src.getOperator());
        result.setProductId(src.getProductId());
        result.setType(src.getType());
        return result;
    }
}
