/*
 * Drives the banner carousel: binds a view, unbinds it, and reports which banner index is now
 * shown.
 */
package com.zalnovia.app.presentation.presenter.banner;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.banner.BannerView;

/**
 * Banner carousel actions.
 */
public interface BannerPresenter {

    void onAttach(@NonNull BannerView view);
    void onDetach();

    void onChangeBannerIndex(int bannerIndex);
}
