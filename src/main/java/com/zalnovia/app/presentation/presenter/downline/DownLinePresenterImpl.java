/*
 * Drives down-line registration and reports back to the screen through the router. onRegister
 * first runs the field validator, which shows an alert and stops on any failure. Otherwise it
 * calls registerDownLine off the main thread and keeps a loader visible while the call runs. It
 * then either exits with a success message or alerts with the error's message.
 */
package com.zalnovia.app.presentation.presenter.downline;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.Completable;

import javax.inject.Inject;

public class DownLinePresenterImpl implements DownLinePresenter {

    
    @NonNull private final DownloadFieldsValidator fieldsValidator;
    @NonNull private final UserInteractor userInteractor;
    @NonNull private final CRouter router;
    @NonNull private final IRxSchedulers rxSchedulers;
    @NonNull private final ResourceInteractor resources;

    @Inject
    public DownLinePresenterImpl(@NonNull DownloadFieldsValidator fieldsValidator,
                                 @NonNull UserInteractor userInteractor,
                                 @NonNull CRouter router,
                                 @NonNull IRxSchedulers rxSchedulers,
                                 @NonNull ResourceInteractor resources){
        this.fieldsValidator = fieldsValidator;
        this.userInteractor = userInteractor;
        this.router = router;
        this.rxSchedulers = rxSchedulers;
        this.resources = resources;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRegister(@NonNull RegisterData data, boolean agreeTerms) {
        // Validation has already shown its own alert, so only a valid form reaches
        // registerDownLine.
        if (!validationError(data, agreeTerms)) {
            // The request runs on the io scheduler and its results arrive on the main thread,
            // where the router touches the UI. The loader appears as soon as subscription starts.
            Completable completable = userInteractor.registerDownLine(data)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSubscribe(disposable -> router.showLoader(null, false));
            completable
                .doFinally(router::hideLoader)
                .subscribe(() -> router.exitWithMessage(resources.getString(R.string.registry_downline_success)),
                           throwable -> router.showErrorAlert(throwable.getMessage()));
        }
    }

    /**
     * Returns true after showing the validator's message as an alert. False means no check failed
     * and the form may be submitted.
     */
    private boolean validationError(@NonNull RegisterData data, boolean agreeTerms) {
        String errorMessage = fieldsValidator.validateParameters(data, agreeTerms);
        boolean hasError = errorMessage != null;
        if (hasError) {
            router.showErrorAlert(errorMessage);
        }
        return hasError;
    }
}
