/*
 * Dagger factory that builds ResourceInteractorImpl from a repository provider; each get() fetches
 * the repository from the provider again and returns a new interactor, never a cached one.
 */
package com.zalnovia.app.domain.common;

import com.zalnovia.app.repositories.common.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceInteractorImpl_Factory implements Factory<ResourceInteractorImpl> {
  private final Provider<ResourceRepository> repositoryProvider;

  public ResourceInteractorImpl_Factory(Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResourceInteractorImpl get() {
    return new ResourceInteractorImpl(repositoryProvider.get());
  }

  /**
   * Static alias for the constructor; no repository is fetched until get().
   */
  public static ResourceInteractorImpl_Factory create(
      Provider<ResourceRepository> repositoryProvider) {
    return new ResourceInteractorImpl_Factory(repositoryProvider);
  }
}
