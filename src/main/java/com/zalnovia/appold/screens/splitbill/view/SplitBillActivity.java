package com.zalnovia.appold.screens.splitbill.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.SBOpenFriendsInteractorImpl;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.event.OnOpenNavigationMenuEvent;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.splitbill.presenter.SplitBillPresenter;
import com.zalnovia.appold.tools.EventBusImpl;

import de.greenrobot.event.EventBus;

/**
 * Split bills in three tabs: create a new bill, the bills I created (history), and the bills sent
 * to me (inbox). A created bill switches to the history tab.
 */
public class SplitBillActivity extends GeneralActivity implements ISplitBillView {

    private static final int TAB_CREATE = 0;
    private static final int TAB_HISTORY = 1;
    private static final int TAB_INBOX = 2;

    private SplitBillPresenter mPresenter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fmt_payment_tabs);
        mPresenter = new SplitBillPresenter(this, new SBOpenFriendsInteractorImpl(this), new EventBusImpl());
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case TAB_HISTORY:
                        return new SBHistoryFragment();
                    case TAB_INBOX:
                        return new SBInboxFragment();
                    default:
                        return new SBCreateFragment();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case TAB_HISTORY:
                        return getString(R.string.history);
                    case TAB_INBOX:
                        return getString(R.string.sb_inbox);
                    default:
                        return getString(R.string.sb_create);
                }
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(mViewPager);
        // Registered while created: the inbox posts its "buy deposit" result before this resumes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Opens the menu screen the event names (the deposit, when a bill exceeds the balance).
     */
    public void onEvent(@NonNull OnOpenNavigationMenuEvent event) {
        event.getMenuElement().onSelect(this);
    }

    /**
     * The create tab starts the friends screen from this activity, so its result arrives here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(new OnActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void showHistoryTab() {
        mViewPager.setCurrentItem(TAB_HISTORY);
    }
}
