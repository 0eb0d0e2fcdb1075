/*
 * Declares the inbox list calls for one category: onInit receives the category name, the view
 * attaches and detaches, and a selected message is passed whole.
 */
package com.zalnovia.app.presentation.presenter.message;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.presentation.view.message.InboxMessageListView;

/**
 * Inbox list actions for one category.
 */
public interface InboxMessageListPresenter {

    void onInit(@NonNull String category);
    void onAttach(@NonNull InboxMessageListView view);
    void onDetach();

    void onMessageSelected(@NonNull InboxMessage message);
}
