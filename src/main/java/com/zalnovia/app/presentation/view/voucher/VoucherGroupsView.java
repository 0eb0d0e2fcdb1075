/*
 * Contract a voucher-group presenter uses to show loaded groups and toggle progress. STUB ignores
 * every call, giving a no-op view object that can stand in where a real view is not available.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.appold.tools.view.IProgressView;

import java.util.List;

public interface VoucherGroupsView extends IProgressView {

    void onShowGroups(@NonNull List<VoucherGroup> groups);

    VoucherGroupsView STUB = new VoucherGroupsView() {
        @Override
        public void onShowGroups(@NonNull List<VoucherGroup> groups) {

        }

        @Override
        public void showProgress(boolean show) {

        }
    };
}
