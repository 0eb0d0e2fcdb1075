package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

/**
 * Both steps of a new split bill, as handed to the mapper that builds the request.
 */
public class SBCreateData {
    @NonNull private final SBCreateMainData mMainData;
    @NonNull private final SBCreateNewUI mAdditionalData;

    public SBCreateData(@NonNull SBCreateMainData mainData, @NonNull SBCreateNewUI additionalData) {
        mMainData = mainData;
        mAdditionalData = additionalData;
    }

    @NonNull
    public SBCreateMainData getMainData() {
        return mMainData;
    }

    @NonNull
    public SBCreateNewUI getAdditionalData() {
        return mAdditionalData;
    }
}
