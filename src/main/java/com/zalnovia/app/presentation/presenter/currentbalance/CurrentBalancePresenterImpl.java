/*
 * Shows the user's current balance. On attach it subscribes to the interactor's balance stream and
 * pushes each value, formatted through a string resource, to the view. A refresh click asks the
 * interactor to update user info while the view shows progress, and an add click navigates away.
 * Both subscriptions go into one composite that detach clears, and detach puts the stub view back
 * so later callbacks still have a target.
 */
package com.zalnovia.app.presentation.presenter.currentbalance;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CurrentBalancePresenterImpl implements CurrentBalancePresenter {

    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final IRxSchedulers schedulers;
    @NonNull
    private final ResourceInteractor resources;
    @NonNull
    private final CRouter router;

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    private CurrentBalanceView view = CurrentBalanceView.STUB;

    @Inject
    public CurrentBalancePresenterImpl(@NonNull final UserInteractor userInteractor,
                                       @NonNull final IRxSchedulers schedulers,
                                       @NonNull final ResourceInteractor resources,
                                       @NonNull final CRouter router) {
        this.userInteractor = userInteractor;
        this.schedulers = schedulers;
        this.resources = resources;
        this.router = router;
    }

    @Override
    public void onAttach(@NonNull CurrentBalanceView view) {
        this.view = view;

        // The interactor's work runs on the io scheduler, and formatting and delivery run on the
        // main thread. For example, a balance of 150 becomes "150" and is passed as the argument
        // of the rp_price string.
        final Disposable currentBalanceDisposable = userInteractor.currentBalanceFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .map(String::valueOf)
                .map(balance -> resources.getString(R.string.rp_price, balance))
                .subscribe(
                        view::showBalance,
                        error -> {/*Nothing to do*/}
                );
        disposables.add(currentBalanceDisposable);
    }

    @Override
    public void onDetach() {
        this.view = CurrentBalanceView.STUB;
        // clear disposes every held subscription but keeps the composite usable, so a later
        // onAttach can add to it again.
        disposables.clear();
    }

    @Override
    public void onUpdateBalanceClicked() {
        // Progress turns on at subscription and off on completion, error or disposal, because
        // doFinally also runs when onDetach disposes the call. The view field is read at callback
        // time, so after detach these calls reach the stub.
        final Disposable currentBalanceDisposable = userInteractor.updateUserInfo()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doOnSubscribe(sub -> view.showProgress(true))
                .doFinally(() -> view.showProgress(false))
                .subscribe(
                        () -> {/*Nothing to do*/},
                        error -> {/*Nothing to do*/}
                );
        disposables.add(currentBalanceDisposable);
    }

    @Override
    public void onAddBalanceClicked() {
        router.navigateTo("DEPOSIT");
    }
}
