/*
 * Lists the two calls a balance screen takes from its presenter: showing the balance text and
 * showing refresh progress.
 */
package com.zalnovia.app.presentation.view.currentbalance;

import android.support.annotation.NonNull;

public interface CurrentBalanceView {

    /**
     * Does nothing on either call; it stands in where a view reference is needed but no screen
     * exists.
     */
    CurrentBalanceView STUB = new CurrentBalanceView() {

        public void showBalance(@NonNull String currentBalance) {

        }

        public void showProgress(boolean show) {

        }
    };

    void showBalance(@NonNull String currentBalance);

    void showProgress(boolean show);

}
