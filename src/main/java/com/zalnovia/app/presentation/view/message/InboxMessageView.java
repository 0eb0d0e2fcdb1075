/*
 * Contract through which a presenter puts a message's title and HTML body on screen.
 */
package com.zalnovia.app.presentation.view.message;

import android.support.annotation.NonNull;

public interface InboxMessageView {
    void onShowTitle(@NonNull String title);
    void onShowContent(@NonNull String content);

    /**
     * No-op implementation that drops both calls, for use when no real view is attached.
     */
    InboxMessageView STUB = new InboxMessageView() {
        @Override
        public void onShowTitle(@NonNull String title) {

        }

        @Override
        public void onShowContent(@NonNull String content) {

        }
    };
}
