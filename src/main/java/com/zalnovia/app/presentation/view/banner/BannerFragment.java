/*
 * Shows a swipeable pager of banners driven by a presenter, with a progress indicator and an
 * empty-state message. The presenter is injected in onAttach, attached once the views are found in
 * onViewCreated, and detached in onDestroyView, so its calls into this view only happen while the
 * views exist. Page swipes go to the presenter through the page-change listener, and the presenter
 * can move the pager back through onUpdateBannerIndex. Each new banner list gets a fresh adapter
 * whose item ids carry a generation number.
 */
package com.zalnovia.app.presentation.view.banner;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.models.banner.Banner;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class BannerFragment extends GeneralFragment implements BannerView {

    @NonNull
    private View progress;
    @NonNull
    private View emptyView;
    @NonNull
    private ViewPager viewPager;
    @NonNull
    private BannerIndexChangeListener bannerIndexChangeListener;

    @Inject
    BannerPresenter presenter;

    private int bannerAdapterGeneration;

    @Override
    public void onAttach(Context context) {
        // Injection must come before super.onAttach so that presenter is set before any later
        // lifecycle code uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        bannerIndexChangeListener = new BannerIndexChangeListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        progress = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.tv_empty);
        viewPager = view.findViewById(R.id.view_pager);
        // The presenter is attached after all three views are looked up, because it may call
        // showProgress or showBanners right away.
        presenter.onAttach(this);
        viewPager.addOnPageChangeListener(bannerIndexChangeListener);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the presenter is detached, so a late page event cannot
        // reach a detached presenter.
        viewPager.removeOnPageChangeListener(bannerIndexChangeListener);
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showBanners(@NonNull List<Banner> banners) {
        viewPager.setAdapter(new BannerAdapter(banners, getChildFragmentManager()));
    }

    @Override
    public void onUpdateBannerIndex(int bannerIndex) {
        // If the index differs from the current page, ViewPager fires onPageSelected, which passes
        // the same index back to the presenter through the listener.
        viewPager.setCurrentItem(bannerIndex, true);
    }

    @Override
    public void showEmptyBannersMessage(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private final class BannerIndexChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            presenter.onChangeBannerIndex(position);
        }
    }

    private final class BannerAdapter extends FragmentPagerAdapter {

        @NonNull
        private final List<Banner> banners;
        /**
         * Counts every adapter this fragment creates: the first adapter gets 1, the next gets 2,
         * and so on.
         */
        private final long generation = ++bannerAdapterGeneration;

        public BannerAdapter(@NonNull List<Banner> banners, FragmentManager fm) {
            super(fm);
            this.banners = banners;
        }

        @Override
        public Fragment getItem(int position) {
            return BannerItemFragment.getInstance(banners.get(position));
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public long getItemId(int position) {
            // The generation goes in the high 32 bits and the position in the low bits. For
            // example, the second adapter at position 3 gives (2 << 32) | 3 = 8589934595.
            // FragmentPagerAdapter builds fragment tags from this id, so pages from an earlier
            // list are not reused for a new list.
            return (generation << 32) | position;
        }
    }
}
