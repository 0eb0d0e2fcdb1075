package com.zalnovia.appold.tools.view;

import android.support.annotation.NonNull;

/**
 * A view that can show and hide an error in place of its content.
 */
public interface IErrorView {

    void showError(@NonNull String message);

    void hideError();
}
