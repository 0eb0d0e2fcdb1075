package com.zalnovia.appold.screens.splitbill.presenter;

/**
 * Told when a status filter is picked; the position is the filter's index in the spinner.
 */
public interface IHistoryFilterSelection {

    void onApplyFilter(int filterPosition);
}
