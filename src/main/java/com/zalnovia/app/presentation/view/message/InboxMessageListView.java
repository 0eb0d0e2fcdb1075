/*
 * Contract through which a presenter drives the inbox list screen, adding the message list and
 * empty state to IProgressView's progress toggle.
 */
package com.zalnovia.app.presentation.view.message;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.appold.tools.view.IProgressView;

import java.util.List;

public interface InboxMessageListView extends IProgressView {
    void showMessages(@NonNull List<InboxMessage> messages);
    void showEmptyState(boolean isEmpty);

    /**
     * No-op implementation that can stand in wherever a view is required but none is attached;
     * every call is silently dropped.
     */
    InboxMessageListView STUB = new InboxMessageListView() {
        @Override
        public void showMessages(@NonNull List<InboxMessage> messages) {

        }

        @Override
        public void showEmptyState(boolean isEmpty) {

        }

        @Override
        public void showProgress(boolean show) {

        }
    };
}
