/*
 * Dagger factory for GrabInteractorImpl: it stores the grab repository provider, and every get()
 * reads that provider and constructs a fresh interactor.
 */
package com.zalnovia.app.domain.grab;

import com.zalnovia.app.repositories.grab.GrabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabInteractorImpl_Factory implements Factory<GrabInteractorImpl> {
  private final Provider<GrabRepository> grabRepositoryProvider;

  public GrabInteractorImpl_Factory(Provider<GrabRepository> grabRepositoryProvider) {
    this.grabRepositoryProvider = grabRepositoryProvider;
  }

  @Override
  public GrabInteractorImpl get() {
    return new GrabInteractorImpl(grabRepositoryProvider.get());
  }

  /**
   * Static alias for the constructor; the provider is kept, not read, until get() runs.
   */
  public static GrabInteractorImpl_Factory create(
      Provider<GrabRepository> grabRepositoryProvider) {
    return new GrabInteractorImpl_Factory(grabRepositoryProvider);
  }
}
