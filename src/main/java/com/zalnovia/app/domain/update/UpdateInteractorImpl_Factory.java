/*
 * Dagger factory that creates UpdateInteractorImpl from a context provider and a news listener
 * provider.
 */
package com.zalnovia.app.domain.update;

import android.content.Context;

import com.zalnovia.appold.update.NewsUpdateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInteractorImpl_Factory implements Factory<UpdateInteractorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NewsUpdateListener> newsUpdateListenerProvider;

  public UpdateInteractorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<NewsUpdateListener> newsUpdateListenerProvider) {
    this.contextProvider = contextProvider;
    this.newsUpdateListenerProvider = newsUpdateListenerProvider;
  }

  @Override
  public UpdateInteractorImpl get() {
    // Both providers are asked on every call, and each new interactor also creates its own
    // complaints and bonus listeners.
    return new UpdateInteractorImpl(contextProvider.get(), newsUpdateListenerProvider.get());
  }

  public static UpdateInteractorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<NewsUpdateListener> newsUpdateListenerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new UpdateInteractorImpl_Factory(contextProvider, newsUpdateListenerProvider);
  }
}
