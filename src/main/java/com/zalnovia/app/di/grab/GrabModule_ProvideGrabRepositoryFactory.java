/*
 * Supplies GrabRepository values to Dagger by taking a GrabRepositoryImpl from the stored provider
 * and passing it through GrabModule.provideGrabRepository. The constructor and create only capture
 * the module and provider. The static proxy makes the same module call for a caller that already
 * holds both objects.
 */
package com.zalnovia.app.di.grab;

import com.zalnovia.app.repositories.grab.GrabRepository;
import com.zalnovia.app.repositories.grab.GrabRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrabModule_ProvideGrabRepositoryFactory
    implements Factory<GrabRepository> {
  private final GrabModule module;

  private final Provider<GrabRepositoryImpl> repositoryProvider;

  public GrabModule_ProvideGrabRepositoryFactory(
      GrabModule module, Provider<GrabRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GrabRepository get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGrabRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GrabModule_ProvideGrabRepositoryFactory create(
      GrabModule module, Provider<GrabRepositoryImpl> repositoryProvider) {
    return new GrabModule_ProvideGrabRepositoryFactory(module, repositoryProvider);
  }

  public static GrabRepository proxyProvideGrabRepository(
      GrabModule instance, GrabRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideGrabRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
