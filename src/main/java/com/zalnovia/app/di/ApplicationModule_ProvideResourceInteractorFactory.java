/*
 * Hands Dagger a ResourceInteractor. get asks interactorProvider for a ResourceInteractorImpl,
 * lets ApplicationModule.provideResourceInteractor map it to the interface, and throws
 * NullPointerException with the given message if that method returns null.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.common.ResourceInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourceInteractorFactory implements Factory<ResourceInteractor> {
  private final ApplicationModule module;

  /**
   * Resolved anew on each get, so this class caches nothing; any reuse comes from how the provider
   * itself is set up.
   */
  private final Provider<ResourceInteractorImpl> interactorProvider;

  public ApplicationModule_ProvideResourceInteractorFactory(ApplicationModule module,
      Provider<ResourceInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResourceInteractor get() {
    return Preconditions.checkNotNull(
        module.provideResourceInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideResourceInteractorFactory create(ApplicationModule module,
      Provider<ResourceInteractorImpl> interactorProvider) {
    return new ApplicationModule_ProvideResourceInteractorFactory(module, interactorProvider);
  }

  /**
   * Static path for callers that already hold the module and the implementation; it applies the
   * same null rejection as get.
   */
  public static ResourceInteractor proxyProvideResourceInteractor(ApplicationModule instance,
      ResourceInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideResourceInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
