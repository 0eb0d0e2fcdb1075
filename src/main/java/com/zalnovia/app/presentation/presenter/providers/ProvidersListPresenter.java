/*
 * Declares the providers list calls for one product type: onInit takes the type, which may be
 * null, and a selected provider arrives whole.
 */
package com.zalnovia.app.presentation.presenter.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.view.providers.ProvidersListView;

/**
 * Providers list actions for one product type.
 */
public interface ProvidersListPresenter {

    void onInit(@Nullable String type);
    void onProviderSelected(@NonNull Provider provider);

    void onAttach(@NonNull ProvidersListView view);
    void onDetach();
}
