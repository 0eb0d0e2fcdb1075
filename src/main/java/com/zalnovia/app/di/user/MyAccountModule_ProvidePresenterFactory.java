/*
 * Provider of MyAccountPresenter. On each get() it takes an implementation from presenterProvider,
 * passes it to MyAccountModule.providePresenter, and throws NullPointerException if the result is
 * null. create builds a factory for wiring, and the static proxy performs the same call and check
 * on a presenter supplied by the caller.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenter;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvidePresenterFactory
    implements Factory<MyAccountPresenter> {
  private final MyAccountModule module;

  private final Provider<MyAccountPresenterImpl> presenterProvider;

  public MyAccountModule_ProvidePresenterFactory(
      MyAccountModule module, Provider<MyAccountPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // Nothing is cached here: one presenter per @MyAccountScope relies on the component wrapping
    // this factory in a scoped provider.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvidePresenterFactory create(
      MyAccountModule module, Provider<MyAccountPresenterImpl> presenterProvider) {
    return new MyAccountModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MyAccountPresenter proxyProvidePresenter(
      MyAccountModule instance, MyAccountPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
