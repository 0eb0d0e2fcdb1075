/*
 * Declares the callbacks a presenter uses to drive the registration dialog: replacing the country,
 * state and city lists, closing the screen, and toggling progress through IProgressView.
 */
package com.zalnovia.app.presentation.view.grab;

import android.support.annotation.NonNull;

import com.zalnovia.appold.tools.view.IProgressView;

import java.util.List;

public interface GrabRegisterView extends IProgressView {
    /**
     * Does nothing for every method, showProgress included, giving a non-null view that draws and
     * closes nothing.
     */
    GrabRegisterView STUB = new GrabRegisterView() {
        @Override
        public void onUpdateCountries(@NonNull List<String> countries) {

        }

        @Override
        public void onUpdateStates(@NonNull List<String> states) {

        }

        @Override
        public void onUpdateCities(@NonNull List<String> cities) {

        }

        @Override
        public void closeScreen() {

        }

        @Override
        public void showProgress(boolean show) {

        }
    };

    void onUpdateCountries(@NonNull List<String> countries);

    void onUpdateStates(@NonNull List<String> states);

    void onUpdateCities(@NonNull List<String> cities);

    void closeScreen();
}
