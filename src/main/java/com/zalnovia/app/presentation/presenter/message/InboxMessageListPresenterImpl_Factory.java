/*
 * Dagger factory for the list presenter. It holds one provider for each constructor argument and
 * resolves all three again on every get() call. Each call therefore returns a new presenter.
 */
package com.zalnovia.app.presentation.presenter.message;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessageListPresenterImpl_Factory implements Factory<InboxMessageListPresenterImpl> {
  /**
   * Providers are kept rather than resolved values, so each get() receives whatever its provider
   * yields at that moment.
   */
  private final Provider<InboxMessageInteractor> interactorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<CRouter> routerProvider;

  public InboxMessageListPresenterImpl_Factory(
      Provider<InboxMessageInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public InboxMessageListPresenterImpl get() {
    // No caching happens here, so two calls give two separate presenters, each with its own view
    // and subscriptions.
    return new InboxMessageListPresenterImpl(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point used in place of calling the constructor directly.
   */
  public static InboxMessageListPresenterImpl_Factory create(
      Provider<InboxMessageInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    return new InboxMessageListPresenterImpl_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }
}
