/*
 * Declares the voucher list calls for one group: onInit takes the group name, the view attaches
 * and detaches, and a clicked voucher price arrives whole.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.presentation.view.voucher.VoucherListView;

/**
 * Voucher list actions for one group.
 */
public interface VoucherListPresenter {

    void onInit(@NonNull String availableGroup);
    void onAttach(@NonNull VoucherListView view);
    void onDetach();

    void onVoucherClicked(@NonNull VoucherPrice model);
}
