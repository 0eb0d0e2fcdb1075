package com.zalnovia.appold.tools.view;

/**
 * A view that can hide the soft keyboard.
 */
public interface IHideKeyboardView {

    void hideKeyboard();
}
