/*
 * Loads banners when a view attaches, shows them with progress and empty-state feedback, then
 * drives rotation through the interactor's next-index stream. onAttach starts the load; each
 * emitted list resets the index to 0, which starts a rotation subscription, and
 * onChangeBannerIndex restarts that rotation from the index the view reports. The banner list,
 * current index and rotation disposable are shared between these paths. onDetach disposes both
 * subscriptions, resets the index and swaps in BannerView.STUB, so a later attach starts over.
 */
package com.zalnovia.app.presentation.presenter.banner;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.domain.banner.BannerInteractor;
import com.zalnovia.app.models.banner.Banner;
import com.zalnovia.app.presentation.view.banner.BannerView;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BannerPresenterImpl implements BannerPresenter {
    /**
     * No banner has index -1, so the first setBannerIndex(0) always passes the inequality check.
     */
    private static final int INITIAL_BANNER_INDEX = -1;

    @NonNull
    private BannerView view = BannerView.STUB;

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    private final List<Banner> banners = new ArrayList<>();

    @Nullable
    private Disposable nextBannerDisposable;

    private int currentBannerIndex = INITIAL_BANNER_INDEX;

    @NonNull
    private final BannerInteractor interactor;
    @NonNull
    private final IRxSchedulers rxSchedulers;

    @Inject
    public BannerPresenterImpl(@NonNull final BannerInteractor interactor,
                               @NonNull final IRxSchedulers rxSchedulers) {
        this.interactor = interactor;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void onAttach(@NonNull final BannerView view) {
        this.view = view;

        disposables.add(getBannerLoading());
    }

    @Override
    public void onDetach() {
        disposables.clear();
        stopNextBannerDisposable();
        // Without this reset, detaching at index 0 would make the next load's setBannerIndex(0) a
        // no-op and rotation would not restart.
        currentBannerIndex = INITIAL_BANNER_INDEX;

        this.view = BannerView.STUB;
    }

    @Override
    public void onChangeBannerIndex(final int bannerIndex) {
        setBannerIndex(bannerIndex);
    }

    @NonNull
    private Disposable getBannerLoading() {
        return interactor.getBanners()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnNext(list -> banners.clear())
                .doOnNext(banners::addAll)
                .doOnNext(list -> view.showEmptyBannersMessage(list.isEmpty()))
                .doOnNext(view::showBanners)
                .doOnNext(list -> view.showProgress(false))
                .doFinally(() -> view.showProgress(false))
                .doOnSubscribe(subscription -> view.showProgress(true))
                .subscribe(list -> setBannerIndex(0),
                        throwable -> Logr.e(throwable));
    }

    private void setBannerIndex(final int bannerIndex) {
        // An index equal to the current one leaves the running rotation untouched.
        if (currentBannerIndex != bannerIndex) {
            stopNextBannerDisposable();
            currentBannerIndex = bannerIndex;
            // The list size is read once here and passed to the interactor along with the starting
            // index.
            nextBannerDisposable = interactor.getNextBannerIndex(bannerIndex, banners.size())
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.mainThread())
                    .doOnNext(index -> currentBannerIndex = index)
                    .subscribe(view::onUpdateBannerIndex,
                            throwable -> Logr.e(throwable));
        }
    }

    private void stopNextBannerDisposable() {
        // The field is not cleared after disposing, and disposing an already disposed subscription
        // has no effect.
        if (nextBannerDisposable != null) {
            nextBannerDisposable.dispose();
        }
    }
}
