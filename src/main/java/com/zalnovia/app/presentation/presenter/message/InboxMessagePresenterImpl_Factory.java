/*
 * Dagger factory for the single-message presenter. It keeps providers for the interactor and the
 * schedulers and builds a new presenter from freshly resolved values on each get() call.
 */
package com.zalnovia.app.presentation.presenter.message;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessagePresenterImpl_Factory implements Factory<InboxMessagePresenterImpl> {
  private final Provider<InboxMessageInteractor> interactorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  public InboxMessagePresenterImpl_Factory(
      Provider<InboxMessageInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public InboxMessagePresenterImpl get() {
    // No instance is cached here, so every call gives a separate presenter with its own message
    // field.
    return new InboxMessagePresenterImpl(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static InboxMessagePresenterImpl_Factory create(
      Provider<InboxMessageInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    // Static entry point that wraps the constructor.
    return new InboxMessagePresenterImpl_Factory(interactorProvider, rxSchedulersProvider);
  }
}
