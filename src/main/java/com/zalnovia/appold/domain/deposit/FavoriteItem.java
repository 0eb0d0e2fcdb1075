package com.zalnovia.appold.domain.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * A favourite virtual account number of the user, as "GetVaFavourite" returns it.
 */
public class FavoriteItem {

    private String vaNumber;

    private String name;

    public String getVaNumber() {
        return vaNumber;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores a copy of this favourite for the current user. Must run inside a write transaction of
     * va_favorites.realm.
     */
    public void saveToRealm(@NonNull Context context, @NonNull Realm realm) {
        RealmFavoriteItem item = realm.createObject(RealmFavoriteItem.class);
        item.setUserId(PreferenceSettings.from(context).getRsId());
        item.setVaNumber(vaNumber);
        item.setName(name);
    }

    public static class List extends ArrayList<FavoriteItem> {
    }
}
