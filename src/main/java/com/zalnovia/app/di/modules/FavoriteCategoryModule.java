/*
 * Binds FavoriteCategoriesPresenter to FavoriteCategoriesPresenterImpl for Dagger, kept once per
 * @FavoriteCategoryScope component. The method returns the injected implementation unchanged.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.FavoriteCategoryScope;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenter;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenterImpl;

import dagger.Provides;

@dagger.Module
public class FavoriteCategoryModule {
    @FavoriteCategoryScope
    @Provides
    FavoriteCategoriesPresenter providePresenter(@NonNull final FavoriteCategoriesPresenterImpl presenter) {
        return presenter;
    }
}
