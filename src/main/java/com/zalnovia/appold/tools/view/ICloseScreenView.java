package com.zalnovia.appold.tools.view;

/**
 * A view that can close its screen.
 */
public interface ICloseScreenView {

    void onCloseScreen();
}
