/*
 * Binds the banner presenter and interactor interfaces to their implementations under BannerScope,
 * so each component of that scope hands out one shared instance of each.
 */
package com.zalnovia.app.di.banner;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.banner.BannerInteractor;
import com.zalnovia.app.domain.banner.BannerInteractorImpl;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenter;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenterImpl;

import dagger.Provides;

@dagger.Module
public class BannerModule {

    @BannerScope
    @Provides
    BannerPresenter provideBannerPresenter(@NonNull final BannerPresenterImpl presenter) {
        return presenter;
    }

    @BannerScope
    @Provides
    BannerInteractor provideBannerInteractor(@NonNull final BannerInteractorImpl interactor) {
        return interactor;
    }
}
