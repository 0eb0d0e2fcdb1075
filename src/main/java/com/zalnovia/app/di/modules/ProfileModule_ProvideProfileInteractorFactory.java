/*
 * Exposes ProfileInteractor through ProfileModule.provideProfileInteractor, feeding it a
 * ProfileInteractorImpl drawn from the Provider on each get(). No instance is kept between calls,
 * so any sharing depends on the Provider passed in.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.domain.profile.ProfileInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final ProfileModule module;

  /**
   * Read only inside get(), never in the constructor or in create.
   */
  private final Provider<ProfileInteractorImpl> interactorProvider;

  public ProfileModule_ProvideProfileInteractorFactory(
      ProfileModule module, Provider<ProfileInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Null from the module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
    module.provideProfileInteractor(interactorProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProvideProfileInteractorFactory create(
      ProfileModule module, Provider<ProfileInteractorImpl> interactorProvider) {
    return new ProfileModule_ProvideProfileInteractorFactory(module, interactorProvider);
  }

  /** This method simply delegates the call to ProfileModule#provideProfileInteractor(ProfileInteractorImpl). */
  public static ProfileInteractor proxyProvideProfileInteractor(
      ProfileModule instance, ProfileInteractorImpl interactor) {
    // For callers that already hold an interactor; the same null rule applies.
    return Preconditions.checkNotNull(
        instance.provideProfileInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
