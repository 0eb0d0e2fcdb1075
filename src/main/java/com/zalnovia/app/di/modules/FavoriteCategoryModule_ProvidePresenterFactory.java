/*
 * Supplies FavoriteCategoriesPresenter values to Dagger. It takes a
 * FavoriteCategoriesPresenterImpl from the stored provider and passes it through
 * FavoriteCategoryModule.providePresenter. The constructor and create only capture the module and
 * provider.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenter;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteCategoryModule_ProvidePresenterFactory implements Factory<FavoriteCategoriesPresenter> {
  private final FavoriteCategoryModule module;

  private final Provider<FavoriteCategoriesPresenterImpl> presenterProvider;

  public FavoriteCategoryModule_ProvidePresenterFactory(FavoriteCategoryModule module, Provider<FavoriteCategoriesPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavoriteCategoriesPresenter get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FavoriteCategoryModule_ProvidePresenterFactory create(FavoriteCategoryModule module, Provider<FavoriteCategoriesPresenterImpl> presenterProvider) {
    return new FavoriteCategoryModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * This makes the same module call as get, but for a caller that already holds a module and an
   * implementation instead of a provider.
   */
  public static FavoriteCategoriesPresenter proxyProvidePresenter(FavoriteCategoryModule instance, FavoriteCategoriesPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
