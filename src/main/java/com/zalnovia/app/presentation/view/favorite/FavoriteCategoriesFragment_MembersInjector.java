/*
 * Sets FavoriteCategoriesFragment's presenter field. injectMembers asks the stored provider for a
 * presenter each time it runs and passes it to the static injectPresenter, which writes the
 * package-visible field directly. create is a plain factory around the constructor.
 */
package com.zalnovia.app.presentation.view.favorite;

import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteCategoriesFragment_MembersInjector
    implements MembersInjector<FavoriteCategoriesFragment> {
  private final Provider<FavoriteCategoriesPresenter> presenterProvider;

  public FavoriteCategoriesFragment_MembersInjector(
      Provider<FavoriteCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteCategoriesFragment> create(
      Provider<FavoriteCategoriesPresenter> presenterProvider) {
    return new FavoriteCategoriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteCategoriesFragment instance) {
    // Whether fragments share one presenter depends on the provider's scope, since get runs per
    // injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FavoriteCategoriesFragment instance, FavoriteCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
