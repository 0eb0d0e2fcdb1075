/*
 * Callbacks a presenter uses to show or hide the motivation text. STUB ignores both, giving a
 * non-null view that does nothing.
 */
package com.zalnovia.app.presentation.view.profile;

import android.support.annotation.NonNull;

public interface ProfileView {
    void showMotivationText(@NonNull String text);
    void hideMotivationText();

    ProfileView STUB = new ProfileView() {
        @Override
        public void showMotivationText(@NonNull String text) {
        }

        @Override
        public void hideMotivationText() {
        }
    };
}
