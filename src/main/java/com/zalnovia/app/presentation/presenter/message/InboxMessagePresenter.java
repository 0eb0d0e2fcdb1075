package com.zalnovia.app.presentation.presenter.message;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.message.InboxMessageView;

/**
 * Shows one inbox message and marks it as read.
 */
public interface InboxMessagePresenter {

    void onInit(long messageId);
    void onAttach(@NonNull InboxMessageView view);
    void onDetach();
}
