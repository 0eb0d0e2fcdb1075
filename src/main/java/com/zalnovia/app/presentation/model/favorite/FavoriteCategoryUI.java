package com.zalnovia.app.presentation.model.favorite;

import android.support.annotation.NonNull;

/**
 * One row of the favorite categories list: the favorite type and its shown title.
 */
public class FavoriteCategoryUI {
    private final int type;
    @NonNull
    private final String title;

    public FavoriteCategoryUI(int type, @NonNull String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
