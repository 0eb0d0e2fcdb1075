package com.zalnovia.app.presentation.presenter.downline;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.account.RegisterData;

/**
 * Checks the down-line registration form.
 */
public interface DownloadFieldsValidator {

    /**
     * Returns the message of the first failed check, or null when the form is valid.
     */
    @Nullable
    String validateParameters(@NonNull RegisterData data, boolean agreeTerms);
}
