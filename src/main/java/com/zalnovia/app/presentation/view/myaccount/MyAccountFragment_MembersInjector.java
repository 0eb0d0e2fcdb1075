/*
 * Fills MyAccountFragment's presenter field from a Provider. The constructor or create keeps the
 * provider. Each injectMembers call takes one presenter from it and assigns it through the static
 * injectPresenter, which writes the package-private field and can be used on its own.
 */
package com.zalnovia.app.presentation.view.myaccount;

import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector
    implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountFragment_MembersInjector(
      Provider<MyAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<MyAccountPresenter> presenterProvider) {
    return new MyAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Whether each injection gets the same presenter depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyAccountFragment instance,
      MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
