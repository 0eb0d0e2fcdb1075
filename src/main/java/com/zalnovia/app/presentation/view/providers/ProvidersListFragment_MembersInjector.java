/*
 * Sets the presenter field of ProvidersListFragment from the provider given at construction. Each
 * injectMembers call gets one presenter and assigns it directly, which works because the field is
 * package-private in this package.
 */
package com.zalnovia.app.presentation.view.providers;

import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvidersListFragment_MembersInjector implements MembersInjector<ProvidersListFragment> {
  private final Provider<ProvidersListPresenter> presenterProvider;

  public ProvidersListFragment_MembersInjector(
      Provider<ProvidersListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProvidersListFragment> create(Provider<ProvidersListPresenter> presenterProvider) {
      return new ProvidersListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProvidersListFragment instance) {
    // A new get per injection; the provider's scope decides whether this is a new presenter or a
    // shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProvidersListFragment instance, ProvidersListPresenter presenter) {
    instance.presenter = presenter;
  }
}
