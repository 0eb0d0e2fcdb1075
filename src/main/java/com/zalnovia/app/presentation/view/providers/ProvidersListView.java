/*
 * Defines what a providers list screen can show: a title, a selected title and the list of
 * providers. STUB is an implementation that ignores every call.
 */
package com.zalnovia.app.presentation.view.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.providers.Provider;

import java.util.List;

public interface ProvidersListView {

    /**
     * Holds no state, and each method returns without any effect.
     */
    ProvidersListView STUB = new ProvidersListView() {
        @Override
        public void setTitle(@NonNull String title) {

        }

        @Override
        public void setSelectedTitle(@NonNull String title) {

        }

        @Override
        public void showProviders(@NonNull List<Provider> providers) {

        }
    };

    void setTitle(@NonNull String title);

    void setSelectedTitle(@NonNull String title);

    void showProviders(@NonNull List<Provider> providers);

}
