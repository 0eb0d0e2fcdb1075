/*
 * Supplies OperatorRepository by asking the Provider for an OperatorRepositoryImpl and passing it
 * through OperatorModule.provideOperatorRepository, which returns it as the interface type. The
 * factory itself caches nothing, so each get() reaches the Provider again.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.repositories.providers.OperatorRepository;
import com.zalnovia.app.repositories.providers.OperatorRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorModule_ProvideOperatorRepositoryFactory implements Factory<OperatorRepository> {
  private final OperatorModule module;

  private final Provider<OperatorRepositoryImpl> repositoryProvider;

  public OperatorModule_ProvideOperatorRepositoryFactory(
      OperatorModule module, Provider<OperatorRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OperatorRepository get() {
    // A null from the module method throws NullPointerException here with the message below rather
    // than being returned.
    return Preconditions.checkNotNull(
    module.provideOperatorRepository(repositoryProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperatorModule_ProvideOperatorRepositoryFactory create(
      OperatorModule module, Provider<OperatorRepositoryImpl> repositoryProvider) {
    return new OperatorModule_ProvideOperatorRepositoryFactory(module, repositoryProvider);
  }

  /** This method simply delegates the call to OperatorModule#provideOperatorRepository(OperatorRepositoryImpl). */
  public static OperatorRepository proxyProvideOperatorRepository(
      OperatorModule instance, OperatorRepositoryImpl repository) {
    // Same check as get(), but applied to a repository the caller supplies instead of one from the
    // Provider.
    return Preconditions.checkNotNull(
        instance.provideOperatorRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
