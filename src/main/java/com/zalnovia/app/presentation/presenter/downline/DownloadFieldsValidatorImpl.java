/*
 * Injectable validator that keeps the base class's checks unchanged and only passes the resource
 * lookup up to it.
 */
package com.zalnovia.app.presentation.presenter.downline;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.common.ResourceInteractor;

import javax.inject.Inject;

public class DownloadFieldsValidatorImpl extends AbstractDownloadFieldsValidator {
    @Inject
    public DownloadFieldsValidatorImpl(@NonNull ResourceInteractor resources) {
        super(resources);
    }
}
