package com.zalnovia.appold.domain.event;

import android.support.annotation.NonNull;

import com.zalnovia.appold.FavoriteTemplate;

/**
 * Carries the favourite list the server returned after a change.
 */
public class OnFavoriteUpdateEvent {
    @NonNull
    private final FavoriteTemplate.List favorites;

    public OnFavoriteUpdateEvent(@NonNull FavoriteTemplate.List favorites) {
        this.favorites = favorites;
    }

    @NonNull
    public FavoriteTemplate.List getFavorites() {
        return favorites;
    }
}
