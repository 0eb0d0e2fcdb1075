/*
 * Contract for displaying favorite categories; STUB is an implementation that ignores whatever
 * list it receives.
 */
package com.zalnovia.app.presentation.view.favorite;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.model.favorite.FavoriteCategoryUI;

import java.util.List;

public interface FavoriteCategoriesView {

    FavoriteCategoriesView STUB = categories -> {};

    void showCategories(@NonNull List<FavoriteCategoryUI> categories);

}
