/*
 * Runs a paged walkthrough screen: a ViewPager filled by ManualAdapter, a row of indicator views
 * with one per page, and a next button. Indicator clicks and the page-change listener are wired in
 * onResume and removed in onPause. onPageSelected keeps the highlighted indicator and the button
 * label in step with the current page. The button moves forward one page and finishes the activity
 * once the last page is showing.
 */
package com.zalnovia.appold.screens.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.manual.ManualAdapter;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.StatUtils;

public class ManualActivity extends GeneralActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @NonNull
    private ViewPager mPager;
    @NonNull
    private ViewGroup mSelectionParent;
    @NonNull
    private TextView nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These two calls run before super.onCreate and repeat on every onCreate, including
        // re-creation from a saved state.
        StatUtils.logEvent(getString(R.string.stat_splash_manual));
        PreferenceSettings.from(this).manualShown();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // The manual layout is attached inside the toolbar layout's frame, and the findViewById
        // lookups below depend on it being there.
        View.inflate(this, R.layout.manual_layout, (ViewGroup) findViewById(R.id.fmt_frame));


        mPager = (ViewPager) findViewById(R.id.manual_view_pager);
        mSelectionParent = (ViewGroup) findViewById(R.id.manual_page_indicator);
        nextButton = (TextView) findViewById(R.id.manual_next);

        nextButton.setOnClickListener(v -> onNext());

        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        mPager.setOffscreenPageLimit(3);

        mPager.setAdapter(new ManualAdapter(getSupportFragmentManager()));
        // View.inflate with a root appends each indicator to mSelectionParent, so child index i
        // lines up with page i; onClick relies on this.
        for (int i = 0; i < mPager.getAdapter().getCount(); i++) {
            View.inflate(this, R.layout.manual_selector_item, mSelectionParent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is registered only while resumed, so the call at the end of this method
        // brings the indicators and label back in sync.
        mPager.addOnPageChangeListener(this);

        for (int i = 0; i < mSelectionParent.getChildCount(); i++) {
            View child = mSelectionParent.getChildAt(i);
            // The page index stored here is what onClick reads back to pick the page.
            child.setTag(i);
            child.setSelected(i == mPager.getCurrentItem());
            child.setOnClickListener(this);
        }
        // Applies the indicator and label state for the current page immediately, for example when
        // returning while on page 2.
        onPageSelected(mPager.getCurrentItem());
    }

    @Override
    protected void onPause() {
        mPager.removeOnPageChangeListener(this);

        for (int i = 0; i < mSelectionParent.getChildCount(); i++) {
            View child = mSelectionParent.getChildAt(i);
            // Clearing the listeners pairs with onResume, which sets them again.
            child.setOnClickListener(null);
        }

        super.onPause();
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < mSelectionParent.getChildCount(); j++) {
            View child = mSelectionParent.getChildAt(j);
            child.setSelected(i == j);
        }

        // With four pages, only index 3 is last and shows the start text; indexes 0 to 2 show
        // next.
        final boolean last = i == mPager.getAdapter().getCount() - 1;

        final int titleResId = last ? R.string.start : R.string.next;
        nextButton.setText(titleResId);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onClick(View v) {
        // Only indicators carry an Integer tag, so any other view that is clicked is ignored.
        if (v.getTag() instanceof Integer) {
            onSelection((Integer) v.getTag());
        }
    }

    private void onNext() {
        final int current = mPager.getCurrentItem();
        final int last = mPager.getAdapter().getCount() - 1;
        // On the last page the button closes the screen instead of paging.
        if (current < last) {
            mPager.setCurrentItem(current + 1, true);
        } else {
            finish();
        }
    }

    private void onSelection(int i) {
        // Skips out-of-range indexes and taps on the page already showing.
        if (i >= 0 && i < mPager.getAdapter().getCount() && i != mPager.getCurrentItem()) {
            mPager.setCurrentItem(i);
        }
    }
}
