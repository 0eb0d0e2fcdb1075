/*
 * Dagger factory for OperatorInteractorImpl that holds a provider of OperatorRepository and asks
 * it for a repository each time an interactor is built.
 */
package com.zalnovia.app.domain.providers;

import com.zalnovia.app.repositories.providers.OperatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorInteractorImpl_Factory implements Factory<OperatorInteractorImpl> {
  private final Provider<OperatorRepository> operatorRepositoryProvider;

  public OperatorInteractorImpl_Factory(
      Provider<OperatorRepository> operatorRepositoryProvider) {
    this.operatorRepositoryProvider = operatorRepositoryProvider;
  }

  @Override
  public OperatorInteractorImpl get() {
    // A fresh interactor is created on each call, wrapping whatever repository the provider
    // returns then.
    return new OperatorInteractorImpl(operatorRepositoryProvider.get());
  }

  public static OperatorInteractorImpl_Factory create(
      Provider<OperatorRepository> operatorRepositoryProvider) {
    return new OperatorInteractorImpl_Factory(operatorRepositoryProvider);
  }
}
