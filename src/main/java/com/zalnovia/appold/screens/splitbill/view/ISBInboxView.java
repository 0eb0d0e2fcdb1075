/*
 * Declares what the inbox tab's presenter calls: the shared progress, toast, error, empty and
 * start-for-result views, plus showSplitBillItems for the bills others sent. The rows use
 * SBHistoryItemUI, the same row model as the history tab, and there is no filter spinner. STUB
 * gives each method an empty body, so calls on it do nothing.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.tools.view.IEmptyView;
import com.zalnovia.appold.tools.view.IErrorView;
import com.zalnovia.appold.tools.view.IOpenIntentForResultView;
import com.zalnovia.appold.tools.view.IProgressView;
import com.zalnovia.appold.tools.view.IToastView;

import java.util.List;

/**
 * The inbox tab: split bills others sent me.
 */
public interface ISBInboxView extends IProgressView, IToastView, IErrorView, IEmptyView, IOpenIntentForResultView {

    /**
     * No-op view the presenter holds while no real view is attached.
     */
    ISBInboxView STUB = new ISBInboxView() {
        @Override
        public void showProgress(boolean show) {
        }

        @Override
        public void showToast(@NonNull CharSequence message, int duration) {
        }

        @Override
        public void showError(@NonNull String message) {
        }

        @Override
        public void hideError() {
        }

        @Override
        public void showEmpty(boolean show) {
        }

        @Override
        public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        }

        @Override
        public void showSplitBillItems(@NonNull List<SBHistoryItemUI> items) {
        }
    };

    void showSplitBillItems(@NonNull List<SBHistoryItemUI> items);
}
