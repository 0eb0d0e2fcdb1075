/*
 * Declares the favorite categories screen calls: attaching and detaching the view, and handling a
 * tapped category, which arrives as its type number.
 */
package com.zalnovia.app.presentation.presenter.favorite;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesView;

/**
 * Favorite categories list actions.
 */
public interface FavoriteCategoriesPresenter {

    void onAttach(@NonNull FavoriteCategoriesView view);
    void onDetach();

    void onCategorySelected(int type);
}
