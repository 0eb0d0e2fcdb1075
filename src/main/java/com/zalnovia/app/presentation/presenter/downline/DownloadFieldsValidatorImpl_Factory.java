/*
 * Dagger Factory for DownloadFieldsValidatorImpl. Each get call builds a new validator from the
 * resource provider's current value, and create is a static shorthand for the constructor.
 */
package com.zalnovia.app.presentation.presenter.downline;

import com.zalnovia.app.domain.common.ResourceInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFieldsValidatorImpl_Factory implements Factory<DownloadFieldsValidatorImpl> {
  private final Provider<ResourceInteractor> resourcesProvider;

  public DownloadFieldsValidatorImpl_Factory(Provider<ResourceInteractor> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DownloadFieldsValidatorImpl get() {
    // The provider is read on every call, not once when the factory is built.
    return new DownloadFieldsValidatorImpl(resourcesProvider.get());
  }

  public static DownloadFieldsValidatorImpl_Factory create(
      Provider<ResourceInteractor> resourcesProvider) {
    return new DownloadFieldsValidatorImpl_Factory(resourcesProvider);
  }
}
