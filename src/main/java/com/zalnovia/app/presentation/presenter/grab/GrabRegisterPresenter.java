package com.zalnovia.app.presentation.presenter.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.app.presentation.view.grab.GrabRegisterView;

/**
 * Grab driver registration actions. The country, state and city lists cascade from the selection.
 */
public interface GrabRegisterPresenter {

    void onAttach(@NonNull GrabRegisterView view);
    void onDetach();

    void onCountrySelected(@NonNull String country);
    void onStateSelected(@NonNull String state);
    void onRegisterClicked(@NonNull GrabRegisterData data);
}
