/*
 * Supplies a SplashRepository for injection: get() takes a SplashRepositoryImpl from its provider
 * and hands it to SplashModule.provideSplashRepository, whose result becomes the binding. create
 * builds the factory from a module and a provider. proxyProvideSplashRepository makes the same
 * module call with an instance already in hand.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.repositories.splash.SplashRepository;
import com.zalnovia.app.repositories.splash.SplashRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashRepositoryFactory
    implements Factory<SplashRepository> {
  private final SplashModule module;

  private final Provider<SplashRepositoryImpl> repositoryProvider;

  public SplashModule_ProvideSplashRepositoryFactory(
      SplashModule module, Provider<SplashRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashRepository get() {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null. Nothing is stored, so every call repeats the provider lookup.
    return Preconditions.checkNotNull(
        module.provideSplashRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashRepositoryFactory create(
      SplashModule module, Provider<SplashRepositoryImpl> repositoryProvider) {
    return new SplashModule_ProvideSplashRepositoryFactory(module, repositoryProvider);
  }

  public static SplashRepository proxyProvideSplashRepository(
      SplashModule instance, SplashRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideSplashRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
