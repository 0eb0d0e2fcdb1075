/*
 * Lists the calls a banner screen takes from its presenter, on top of progress display from
 * IProgressView.
 */
package com.zalnovia.app.presentation.view.banner;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.banner.Banner;
import com.zalnovia.appold.tools.view.IProgressView;

import java.util.List;

public interface BannerView extends IProgressView {

    /**
     * Each method is a no-op, so this object can stand in wherever a BannerView reference is
     * needed but no screen is present.
     */
    BannerView STUB = new BannerView() {
        @Override
        public void showBanners(@NonNull List<Banner> banners) {
        }

        @Override
        public void onUpdateBannerIndex(int bannerIndex) {
        }

        @Override
        public void showEmptyBannersMessage(boolean show) {
        }

        @Override
        public void showProgress(boolean show) {
        }
    };

    void showBanners(@NonNull List<Banner> banners);

    void onUpdateBannerIndex(int bannerIndex);

    void showEmptyBannersMessage(boolean show);
}
