/*
 * Supplies ProfilePresenter by taking a ProfilePresenterImpl from the Provider and passing it
 * through ProfileModule.providePresenter. Only the module and the Provider are stored, both fixed
 * at construction.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.profile.ProfilePresenter;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<ProfilePresenterImpl> presenterProvider;

  public ProfileModule_ProvidePresenterFactory(
      ProfileModule module, Provider<ProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The Provider is asked on every call; a null result from providePresenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.providePresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked or used until get().
   */
  public static ProfileModule_ProvidePresenterFactory create(
      ProfileModule module, Provider<ProfilePresenterImpl> presenterProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to ProfileModule#providePresenter(ProfilePresenterImpl). */
  public static ProfilePresenter proxyProvidePresenter(
      ProfileModule instance, ProfilePresenterImpl presenter) {
    // Works without a Provider, applying the module method to the presenter passed in.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
