/*
 * Declares the voucher groups list calls: initialisation, view attach and detach, a clicked group
 * passed whole, and a search with the typed filter text.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsView;

/**
 * Voucher groups list actions.
 */
public interface VoucherGroupsPresenter {

    void onInit();
    void onAttach(@NonNull VoucherGroupsView view);
    void onDetach();

    void onGroupClicked(@NonNull VoucherGroup group);
    void onSearch(@NonNull String filter);
}
