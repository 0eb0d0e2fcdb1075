/*
 * Logs analytics events by name, handing each name to the analytics repository; the overload
 * taking a string resource id resolves the text through the resource repository first.
 */
package com.zalnovia.app.domain.common;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zalnovia.app.repositories.common.AnalyticsRepository;
import com.zalnovia.app.repositories.common.ResourceRepository;

import javax.inject.Inject;

public class AnalyticInteractorImpl implements AnalyticInteractor {

    @NonNull
    private final AnalyticsRepository analyticsRepository;
    @NonNull
    private final ResourceRepository resourceRepository;

    @Inject
    public AnalyticInteractorImpl(@NonNull AnalyticsRepository analyticsRepository,
                                  @NonNull ResourceRepository resourceRepository) {
        this.analyticsRepository = analyticsRepository;
        this.resourceRepository = resourceRepository;
    }

    @Override
    public void logEvent(@NonNull String name) {
        analyticsRepository.logEvent(name);
    }

    @Override
    public void logEvent(@StringRes int nameResId) {
        // The event name recorded is the resolved text, looked up again on every call, never the
        // numeric id.
        analyticsRepository.logEvent(resourceRepository.getString(nameResId));
    }
}
