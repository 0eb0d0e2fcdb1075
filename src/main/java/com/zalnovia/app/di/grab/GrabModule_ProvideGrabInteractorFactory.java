/*
 * Supplies GrabInteractor values to Dagger by taking a GrabInteractorImpl from the stored provider
 * and passing it through GrabModule.provideGrabInteractor. The constructor and create only capture
 * the module and provider. The static proxy makes the same module call for a caller that already
 * holds both objects.
 */
package com.zalnovia.app.di.grab;

import com.zalnovia.app.domain.grab.GrabInteractor;
import com.zalnovia.app.domain.grab.GrabInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrabModule_ProvideGrabInteractorFactory
    implements Factory<GrabInteractor> {
  private final GrabModule module;

  private final Provider<GrabInteractorImpl> interactorProvider;

  public GrabModule_ProvideGrabInteractorFactory(
      GrabModule module, Provider<GrabInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GrabInteractor get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGrabInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GrabModule_ProvideGrabInteractorFactory create(
      GrabModule module, Provider<GrabInteractorImpl> interactorProvider) {
    return new GrabModule_ProvideGrabInteractorFactory(module, interactorProvider);
  }

  public static GrabInteractor proxyProvideGrabInteractor(
      GrabModule instance, GrabInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideGrabInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
