package com.zalnovia.app.presentation.view.login;

import com.zalnovia.appold.tools.view.IHideKeyboardView;

public interface ChangePassView extends IHideKeyboardView {
    /**
     * No-op instance; the interface has a single method, so a lambda suffices.
     */
    ChangePassView STUB = () -> {
        // It's stub that do nothing
    };
}
