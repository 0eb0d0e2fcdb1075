/*
 * Builds AnalyticInteractorImpl instances for Dagger from two providers. Each get() asks both
 * providers for values and calls the constructor, so whether repositories are shared depends on
 * the providers, not on this class.
 */
package com.zalnovia.app.domain.common;

import com.zalnovia.app.repositories.common.AnalyticsRepository;
import com.zalnovia.app.repositories.common.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticInteractorImpl_Factory implements Factory<AnalyticInteractorImpl> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public AnalyticInteractorImpl_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public AnalyticInteractorImpl get() {
    // The analytics provider is read before the resource provider, matching the constructor's
    // parameter order.
    return new AnalyticInteractorImpl(
        analyticsRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Static alias for the constructor; it keeps the providers and resolves nothing yet.
   */
  public static AnalyticInteractorImpl_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new AnalyticInteractorImpl_Factory(
        analyticsRepositoryProvider, resourceRepositoryProvider);
  }
}
