package com.zalnovia.appold.screens.splitbill.view;

/**
 * Told when the user chooses to buy deposit.
 */
public interface IBuyDepositClickListener {

    void onBuyDepositClicked();
}
