package com.zalnovia.app.presentation.presenter.currentbalance;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceView;

/**
 * Balance widget actions: shows the balance while attached, refreshes it and opens the top-up screen.
 */
public interface CurrentBalancePresenter {

    void onAttach(@NonNull CurrentBalanceView view);
    void onDetach();

    void onUpdateBalanceClicked();
    void onAddBalanceClicked();
}
