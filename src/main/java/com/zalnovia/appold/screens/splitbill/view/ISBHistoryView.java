/*
 * Declares what the history tab's presenter can call. It joins the shared progress, toast, error,
 * empty and start-for-result views with the filter spinner and the list of split bills the user
 * created. STUB gives each method an empty body, so calls on it do nothing.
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
 * The history tab: the split bills I created.
 */
public interface ISBHistoryView extends IProgressView, IToastView, IErrorView, IEmptyView, IOpenIntentForResultView {

    /**
     * No-op view the presenter holds while no real view is attached.
     */
    ISBHistoryView STUB = new ISBHistoryView() {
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
        public void setFilterSpinner(@NonNull List<String> titles, int selected) {
        }

        // Shows or hides the list itself, separate from the empty and error views.
        @Override
        public void showItemsList(boolean show) {
        }

        @Override
        public void showHistoryItems(@NonNull List<SBHistoryItemUI> items) {
        }
    };

    /**
     * selected is an index into titles, the same index IHistoryFilterSelection reports back; for
     * example, 0 preselects the first title.
     */
    void setFilterSpinner(@NonNull List<String> titles, int selected);

    void showItemsList(boolean show);

    void showHistoryItems(@NonNull List<SBHistoryItemUI> items);
}
