/*
 * Sets RegisterDownLineFragment's presenter field. injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectPresenter, which assigns the
 * package-visible field directly. create only wraps the constructor.
 */
package com.zalnovia.app.presentation.view.downline;

import com.zalnovia.app.presentation.presenter.downline.DownLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterDownLineFragment_MembersInjector
    implements MembersInjector<RegisterDownLineFragment> {
  private final Provider<DownLinePresenter> presenterProvider;

  public RegisterDownLineFragment_MembersInjector(Provider<DownLinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterDownLineFragment> create(
      Provider<DownLinePresenter> presenterProvider) {
    return new RegisterDownLineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterDownLineFragment instance) {
    // The provider is asked again on each injection, so a reattached fragment gets whatever the
    // provider's scope yields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RegisterDownLineFragment instance, DownLinePresenter presenter) {
    instance.presenter = presenter;
  }
}
