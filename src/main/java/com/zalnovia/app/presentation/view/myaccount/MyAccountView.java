/*
 * Receives loaded user info; STUB is a no-op implementation that ignores every call.
 */
package com.zalnovia.app.presentation.view.myaccount;

import android.support.annotation.Nullable;

import com.zalnovia.app.data.network.dto.UserInfoResponse;

public interface MyAccountView {

    MyAccountView STUB = (info) -> {};

    void onUserInfoLoaded(@Nullable UserInfoResponse info);
}
