/*
 * Provider of UserInteractor. On each get() it obtains a UserInteractorImpl from its provider,
 * passes it through UserModule.provideUserInteractor, and throws NullPointerException if the
 * result is null. create builds the factory for wiring, and the static proxy does the same call
 * and check on a given interactor.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserInteractorFactory
    implements Factory<UserInteractor> {
  private final UserModule module;

  private final Provider<UserInteractorImpl> userInteractorProvider;

  public UserModule_ProvideUserInteractorFactory(
      UserModule module, Provider<UserInteractorImpl> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public UserInteractor get() {
    // The module returns its argument, so the result is whatever userInteractorProvider yields,
    // and caching depends on the component.
    return Preconditions.checkNotNull(
        module.provideUserInteractor(userInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserInteractorFactory create(
      UserModule module, Provider<UserInteractorImpl> userInteractorProvider) {
    return new UserModule_ProvideUserInteractorFactory(module, userInteractorProvider);
  }

  public static UserInteractor proxyProvideUserInteractor(
      UserModule instance, UserInteractorImpl userInteractor) {
    return Preconditions.checkNotNull(
        instance.provideUserInteractor(userInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
