/*
 * Runs a driver-registration screen. On attach it loads shipping info off the main thread, then
 * fills the view in a chain: countries, then states, then cities, with each level selecting its
 * first entry. Registration checks that seven fields are non-empty, then calls the register
 * interactor behind a loader, shows a success alert and closes the screen. The view reference and
 * the selected country are shared across calls. onAttach must come first, and onDetach swaps the
 * view back to the stub and clears tracked work.
 */
package com.zalnovia.app.presentation.presenter.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.grab.GrabInteractor;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.app.presentation.view.grab.GrabRegisterView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.SuccessMessage;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GrabRegisterPresenterImpl implements GrabRegisterPresenter {

    @NonNull
    private final ShippingInfoInteractor shippingInfoInteractor;
    @NonNull
    private final GrabInteractor grabInteractor;
    @NonNull
    private final CRouter router;
    @NonNull
    private final IRxSchedulers schedulers;
    @NonNull
    private final ResourceInteractor resources;

    /**
     * Starts as the stub so that calls made before onAttach or after onDetach still have a
     * non-null target.
     */
    @NonNull
    private GrabRegisterView view = GrabRegisterView.STUB;
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the last chosen country so that onStateSelected can request cities for the country and
     * state pair. It stays empty until a country is picked.
     */
    @NonNull
    private String selectedCountry = "";


    @Inject
    public GrabRegisterPresenterImpl(@NonNull ShippingInfoInteractor shippingInfoInteractor,
                                     @NonNull GrabInteractor grabInteractor,
                                     @NonNull CRouter router,
                                     @NonNull IRxSchedulers schedulers,
                                     @NonNull ResourceInteractor resources) {
        this.shippingInfoInteractor = shippingInfoInteractor;
        this.grabInteractor = grabInteractor;
        this.router = router;
        this.schedulers = schedulers;
        this.resources = resources;
    }

    @Override
    public void onAttach(@NonNull GrabRegisterView localView) {
        view = localView;
        // On failure, doOnError shows the error message and then the error consumer closes the
        // screen. doFinally hides the progress on success, error or disposal.
        disposables.add(shippingInfoInteractor.loadShippingInfo()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doOnSubscribe(ignored -> view.showProgress(true))
                .doFinally(() -> view.showProgress(false))
                .doOnError(e -> router.showErrorAlert(e.getMessage()))
                .subscribe(this::onShippingInfoReadyToShow, e -> view.closeScreen()));
    }

    @Override
    public void onDetach() {
        view = GrabRegisterView.STUB;
        disposables.clear();
    }

    @Override
    public void onCountrySelected(@NonNull String country) {
        selectedCountry = country;

        // The states go to the view, and then the first state is passed on to refresh the cities.
        // An empty list passes "" instead. For example, states [A, B] update the view and then
        // load cities for the selected country and A.
        shippingInfoInteractor.getStates(selectedCountry)
                .doOnSuccess(view::onUpdateStates)
                .map(list -> list.isEmpty() ? "" : list.get(0))
                .doOnSuccess(this::onStateSelected)
                .subscribe();
    }

    @Override
    public void onStateSelected(@NonNull String state) {
        // Relies on selectedCountry having been set by onCountrySelected before this runs.
        shippingInfoInteractor.getCities(selectedCountry, state)
                .doOnSuccess(view::onUpdateCities)
                .subscribe();
    }

    @Override
    public void onRegisterClicked(@NonNull GrabRegisterData data) {
        // Any empty field stops the call here and only shows the mandatory-fields alert.
        if (!isValid(data)) {
            router.showErrorAlert(resources.getString(R.string.mandatory_fields));
        } else {
            // On success, the alert is shown before the subscriber closes the screen. The loader
            // is hidden in every outcome.
            disposables.add(grabInteractor.register(data)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .doOnSubscribe(ignored -> router.showLoader(null, false))
                    .doFinally(router::hideLoader)
                    .doOnSuccess(this::showSuccessMessage)
                    .subscribe(ignored -> view.closeScreen(), e -> router.showErrorAlert(e.getMessage())));
        }

    }

    final void showSuccessMessage(@NonNull SuccessMessage message) {
        router.showAlert(resources.getString(R.string.register_grab_driver), message.getMessage());
    }

    /**
     * Runs once the shipping info completes. It mirrors onCountrySelected one level up, passing
     * the first country, or "" if there are none, to start the states and cities chain.
     */
    void onShippingInfoReadyToShow() {
        shippingInfoInteractor.getCountries()
                .doOnSuccess(view::onUpdateCountries)
                .map(list -> list.isEmpty() ? "" : list.get(0))
                .doOnSuccess(this::onCountrySelected)
                .subscribe();
    }

    /**
     * Stops at the first empty field, checked in order from first name to city.
     */
    private boolean isValid(@NonNull GrabRegisterData data) {
        return !data.getFirstName().isEmpty()
                && !data.getLastName().isEmpty()
                && !data.getPhoneNumber().isEmpty()
                && !data.getEmail().isEmpty()
                && !data.getCountry().isEmpty()
                && !data.getState().isEmpty()
                && !data.getCity().isEmpty();
    }
}
