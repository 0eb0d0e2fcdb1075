package com.zalnovia.appold.tools.view;

/**
 * A view that can show that a list is empty.
 */
public interface IEmptyView {

    void showEmpty(boolean show);
}
