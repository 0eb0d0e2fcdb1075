package com.zalnovia.app.presentation.view.login;

import com.zalnovia.appold.tools.view.ICloseScreenView;
import com.zalnovia.appold.tools.view.IHideKeyboardView;

/**
 * The forgot-password view can only close itself and hide the keyboard.
 */
public interface ForgetPassView extends IHideKeyboardView, ICloseScreenView {
    /**
     * No-op instance that can stand in for a detached view, so callers need no null checks.
     */
    ForgetPassView STUB = new ForgetPassView() {
        @Override
        public void onCloseScreen() {
            // It's stub that do nothing
        }

        @Override
        public void hideKeyboard() {
            // It's stub that do nothing
        }
    };
}
