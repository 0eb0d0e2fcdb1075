package com.zalnovia.appold.tools.view;

/**
 * A view that can show that work is in progress.
 */
public interface IProgressView {

    void showProgress(boolean show);
}
