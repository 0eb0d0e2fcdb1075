package com.zalnovia.app.models.splash;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * What the splash screen needs to choose the next screens: whether the user is logged in, whether
 * the manual has been shown, and the ad URL to show (null when there is none to show). Setters
 * return this for chaining.
 */
public class SplashInfo {
    private boolean userAuthorized;
    private boolean manualShown;
    @Nullable
    private String adUrl;

    public boolean isUserAuthorized() {
        return userAuthorized;
    }

    /**
     * A null value counts as not authorized.
     */
    @NonNull
    public SplashInfo setUserAuthorized(@Nullable Boolean userAuthorized) {
        this.userAuthorized = Boolean.TRUE.equals(userAuthorized);
        return this;
    }

    public boolean isManualShown() {
        return manualShown;
    }

    @NonNull
    public SplashInfo setManualShown(boolean manualShown) {
        this.manualShown = manualShown;
        return this;
    }

    @Nullable
    public String getAdUrl() {
        return adUrl;
    }

    @NonNull
    public SplashInfo setAdUrl(@Nullable String adUrl) {
        this.adUrl = adUrl;
        return this;
    }
}
