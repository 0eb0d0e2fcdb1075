/*
 * Hosts a three-page ViewPager with tabs, whose pages are fragment classes supplied by subclasses:
 * a first page with optional arguments, a history page and a favorites page. The inner adapter
 * creates the pages on the child fragment manager, keyed by the tab constants of OnShowTabEvent.
 * An OnShowTabEvent arrives through the base class's event bus registration and scrolls the pager.
 * It does so only while the view exists and only if the event's screen id matches this subclass's.
 */
package com.zalnovia.appold.screens;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.event.OnShowTabEvent;
import com.zalnovia.appold.screens.base.GeneralFragment;

/**
 * A payment screen in three tabs: the form, its history and its favorites. It switches tabs on an
 * OnShowTabEvent carrying its screen id.
 */
public abstract class AbstractPaymentTabsFragment extends GeneralFragment {

    /**
     * Set in onViewCreated and cleared in onDestroyView; null means there is no view to switch
     * tabs in, and onEvent then does nothing.
     */
    @Nullable
    private ViewPager mViewPager;

    protected abstract int getScreenId();

    protected abstract Class<? extends Fragment> getFirstTabFmt();

    @Nullable
    protected abstract Bundle getFirstTabBundle();

    protected abstract Class<? extends Fragment> getHistoryTabFmt();

    protected abstract Class<? extends Fragment> getFavoriteTabFmt();

    @StringRes
    protected abstract int getFirstTabName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_payment_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // A limit of 2 beside the current page keeps all three pages alive, so switching tabs does
        // not recreate a page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new TabsAdapter());
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(mViewPager);
    }

    @Override
    public void onDestroyView() {
        mViewPager = null;
        super.onDestroyView();
    }

    public void onEvent(@NonNull OnShowTabEvent event) {
        if (event.getScreenId() == getScreenId() && mViewPager != null) {
            mViewPager.setCurrentItem(event.getTab(), true);
        }
    }

    private class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter() {
            // The child fragment manager ties the pages to this fragment's lifecycle instead of
            // the activity's.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case OnShowTabEvent.TAB_HISTORY:
                    return Fragment.instantiate(getContext(), getHistoryTabFmt().getName());
                case OnShowTabEvent.TAB_FAVORITE:
                    return Fragment.instantiate(getContext(), getFavoriteTabFmt().getName());
                // Any position other than the two constants, in practice the remaining one of the
                // three, gets the first page built with the subclass's arguments.
                default:
                    return Fragment.instantiate(getContext(), getFirstTabFmt().getName(), getFirstTabBundle());
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case OnShowTabEvent.TAB_HISTORY:
                    return getString(R.string.history);
                case OnShowTabEvent.TAB_FAVORITE:
                    return getString(R.string.favorites);
                default:
                    return getString(getFirstTabName());
            }
        }
    }
}
