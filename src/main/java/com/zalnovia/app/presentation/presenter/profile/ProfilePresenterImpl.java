/*
 * Drives the profile screen. It loads a motivation text while a view is attached and turns button
 * clicks into router navigation. onAttach starts the text load and tracks it in a
 * CompositeDisposable, and onDetach cancels it and restores the STUB view. onButtonClicked maps
 * each ProfileButtonType either to a message, to a named screen, or to the providers list with a
 * provider-type string from getProviderTypeBaseOnButton.
 */
package com.zalnovia.app.presentation.presenter.profile;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractor;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.view.profile.ProfileView;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ProfilePresenterImpl implements ProfilePresenter {

    @NonNull
    private ProfileView view = ProfileView.STUB;
    /**
     * clear() rather than dispose() is used on this, so the container can take new subscriptions
     * after a later onAttach.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    private final ProfileInteractor interactor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final ResourceInteractor resource;
    @NonNull
    private final CRouter router;

    @Inject
    public ProfilePresenterImpl(@NonNull ProfileInteractor interactor,
                                @NonNull IRxSchedulers rxSchedulers,
                                @NonNull ResourceInteractor resource,
                                @NonNull CRouter router) {
        this.interactor = interactor;
        this.rxSchedulers = rxSchedulers;
        this.resource = resource;
        this.router = router;
    }

    @Override
    public void onAttach(@NonNull ProfileView view) {
        this.view = view;
        disposables.add(getMotivationTextDisposable());
    }

    @Override
    public void onDetach() {
        // Cancels any load still running before the view is swapped out, so a late result cannot
        // reach the detached view.
        disposables.clear();
        view = ProfileView.STUB;
    }

    @Override
    public void onButtonClicked(@ProfileButtonType int type) {
        switch (type) {
            case ProfileButtonType.AIRLINE:
            case ProfileButtonType.KARETA_API:
            case ProfileButtonType.BUS:
            case ProfileButtonType.WISATA:
                router.showSystemMessage(resource.getString(R.string.coming_soon));
                break;
            case ProfileButtonType.GRAB_DRIVER:
                router.navigateTo("PAYMENT", new Provider("GRAB DRIVER", "", "Grab", false));
                break;
            case ProfileButtonType.VOUCHER:
                router.navigateTo("VOUCHER_GROUP");
                break;
            // Covers PULSA, PAKET_DATA, LISTRIK, PDAM, TAGIHAN and GAME_VOUCHER. For example,
            // LISTRIK (103) becomes navigateTo("PROVIDERS_LIST", "Listrik").
            default:
                router.navigateTo("PROVIDERS_LIST", getProviderTypeBaseOnButton(type));
        }
    }

    /**
     * Chained ternaries compare type against each constant in turn, and any value not matched
     * yields "UNKNOWN".
     */
    private String getProviderTypeBaseOnButton(@ProfileButtonType int type) {
        return type == ProfileButtonType.PULSA ? "Pulsa" :
                type == ProfileButtonType.PAKET_DATA ? "Data" :
                        type == ProfileButtonType.LISTRIK ? "Listrik" :
                                type == ProfileButtonType.PDAM ? "PDAM" :
                                        type == ProfileButtonType.TAGIHAN ? "nonpdam" :
                                                type == ProfileButtonType.GAME_VOUCHER ? "Game" : type == ProfileButtonType.GRAB_DRIVER ? "Grab" : "UNKNOWN";
    }

    @NonNull
    private Disposable getMotivationTextDisposable() {
        return interactor
                .getMotivationText()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe(this::onMotivationTextLoaded, Logr::e);
    }

    /**
     * Runs on the main thread because of observeOn in the subscription above. An empty string
     * hides the text area instead of showing a blank.
     */
    final void onMotivationTextLoaded(@NonNull String motivationText) {
        if (motivationText.isEmpty()) {
            view.hideMotivationText();
        } else {
            view.showMotivationText(motivationText);
        }
    }
}
