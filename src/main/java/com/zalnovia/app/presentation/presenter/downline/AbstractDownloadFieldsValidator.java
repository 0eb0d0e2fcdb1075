/*
 * Checks the registration form and turns the first failed check into a localized message. Login,
 * password, shop name and contact are tested for emptiness in that order, then the terms flag, and
 * the matching string id is resolved through the shared ResourceInteractor.
 */
package com.zalnovia.app.presentation.presenter.downline;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.models.account.RegisterData;

public abstract class AbstractDownloadFieldsValidator implements DownloadFieldsValidator {

    @NonNull
    protected final ResourceInteractor resources;

    public AbstractDownloadFieldsValidator(@NonNull ResourceInteractor resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public String validateParameters(@NonNull RegisterData data, boolean agreeTerms) {
        // Stays null while every check passes. Only the first failing branch sets it, so an empty
        // login and an empty password together report just the login message.
        Integer errorMsg = null;
        if (data.getLogin().isEmpty()) {
            errorMsg = R.string.username_is_empty;
        } else if (data.getPassword().isEmpty()) {
            errorMsg = R.string.password_is_empty;
        } else if (data.getShopName().isEmpty()) {
            errorMsg = R.string.shopname_is_empty;
        } else if (data.getContact().isEmpty()) {
            errorMsg = R.string.contact_is_empty;
        } else if (!agreeTerms) {
            errorMsg = R.string.must_agree_term;
        }
        return errorMsg == null ? null : resources.getString(errorMsg);
    }
}
