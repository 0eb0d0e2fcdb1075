/*
 * Pager adapter for the onboarding manual, serving one page per layout in a fixed list. Each page
 * is a ManualPageFragment built for the layout at that position.
 */
package com.zalnovia.app.presentation.view.manual;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnovia.app.R;

public class ManualAdapter extends FragmentPagerAdapter {

    /**
     * Array order is page order: index 0 is the welcome page and index 4 the best-features page.
     */
    @LayoutRes
    private static final int[] MANUAL_PAGES = {
            R.layout.fmt_manual_1_welcome,
            R.layout.fmt_manual_2_registration,
            R.layout.fmt_manual_3_deposit,
            R.layout.fmt_manual_4_topup,
            R.layout.fmt_manual_5_best_features,
    };

    public ManualAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0 to 4; anything outside that range throws
        // ArrayIndexOutOfBoundsException.
        return ManualPageFragment.getInstance(MANUAL_PAGES[position]);
    }

    @Override
    public int getCount() {
        // Five pages, matching the array length.
        return MANUAL_PAGES.length;
    }
}
