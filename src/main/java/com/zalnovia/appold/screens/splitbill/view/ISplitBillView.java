package com.zalnovia.appold.screens.splitbill.view;

/**
 * The split bill tabs screen.
 */
public interface ISplitBillView {

    void showHistoryTab();
}
