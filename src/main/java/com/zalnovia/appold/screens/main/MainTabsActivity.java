/*
 * Hosts a ViewPager of main-menu pages and a navigation drawer that holds an expandable menu list.
 * Drawer taps, the OnOpenNavigationMenuEvent handler and the back and home buttons all work
 * through the drawer, and picking an element closes the drawer before the element acts. Account
 * data is refreshed through UserInteractor on a background thread: once on first creation, and
 * again after a successful PayPal checkout result. The subscriptions are collected in one
 * CompositeDisposable, which is cleared in onDestroy. An UpdateMenuEvent rebuilds the menu
 * adapter.
 */
package com.zalnovia.appold.screens.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.user.UserInteractorImpl;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl;
import com.zalnovia.appold.domain.event.OnOpenNavigationMenuEvent;
import com.zalnovia.appold.domain.otto.UpdateMenuEvent;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.main.menu.MenuAdapter;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.main.menu.element.MainMenuItem;
import com.zalnovia.appold.update.Sequence;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The old main screen: a pager of the main menu items (profile, transfer, cash-out) and the
 * navigation drawer with the whole menu.
 */
public class MainTabsActivity extends GeneralActivity {

    /**
     * Request code for the PayPal checkout. onActivityResult refreshes the account only for this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_PAY_PAL = Sequence.get().nextInt();

    private static final String ARG_OPEN_MENU = "ARG_OPEN_MENU";

    private DrawerLayout mDrawerLayout;
    private ExpandableListView mMenuList;
    private ViewPager mViewPager;
    private MainFragmentsAdapter mFragmentsAdapter;
    private UserInteractor mUserInteractor;
    @NonNull
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * With openMenu the navigation drawer is open when the screen appears.
     */
    @NonNull
    public static Intent makeIntent(@NonNull Context context, boolean openMenu) {
        return new Intent(context, MainTabsActivity.class).putExtra(ARG_OPEN_MENU, openMenu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_main_tabs);
        mUserInteractor = new UserInteractorImpl(
                new AccountRepositoryImpl(getCApplication().getRetrofitService(), new CrashlyticsRepositoryImpl(this)),
                new SettingsRepositoryImpl(this));

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mMenuList = (ExpandableListView) findViewById(R.id.lv_menu);
        mMenuList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            MenuElement element = (MenuElement) parent.getExpandableListAdapter().getGroup(groupPosition);
            // A group with children only expands; the others act at once.
            if (element.getChildren(this).isEmpty()) {
                onMenuElementSelected(element);
                // Returning true consumes the click, so the list does not try to expand a group
                // that has no children. Returning false lets the list expand or collapse the
                // group.
                return true;
            }
            return false;
        });
        mMenuList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            onMenuElementSelected((MenuElement) parent.getExpandableListAdapter().getChild(groupPosition, childPosition));
            return true;
        });
        updateMenu();

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter maps main menu items to page positions, and onMainMenuItemSelected depends
        // on that mapping.
        mFragmentsAdapter = new MainFragmentsAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentsAdapter);

        // This runs only on first creation: after a recreation, the account is not fetched again
        // and the drawer is not forced open a second time.
        if (savedInstanceState == null) {
            // No loader is shown on the first load, so the screen stays usable while the account
            // data arrives.
            updateUserInfo(false);
            if (getIntent().getBooleanExtra(ARG_OPEN_MENU, false)) {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing drops pending account refreshes, so stopBalanceLoading is not called on a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected boolean closeScreenByHomeButton() {
        // Returns false because in this screen the home button toggles the drawer in
        // onOptionsItemSelected.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button toggles the drawer: it closes an open drawer and opens a closed one.
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The home button opens the drawer here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the screen.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A PayPal deposit is credited by the server, so a paid checkout refreshes the balance.
        if (requestCode == REQUEST_PAY_PAL && resultCode == Activity.RESULT_OK) {
            updateUserInfo(true);
        }
    }

    /**
     * Shows the page of a main menu item.
     */
    public void onMainMenuItemSelected(@NonNull MainMenuItem item) {
        int position = mFragmentsAdapter.getPosition(item);
        // A negative position means the item has no page here. Nothing is paged to, but the drawer
        // still closes.
        if (position >= 0) {
            mViewPager.setCurrentItem(position, true);
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Reloads the account data (balance, level ...) from the server into the settings.
     */
    public void updateUserInfo(boolean showLoader) {
        if (showLoader) {
            // With showLoader false the loader is not shown, yet hideLoader still runs when the
            // refresh completes.
            showLoader(null);
        }
        // The refresh runs on an io thread, and its completion is observed on the main thread,
        // where stopBalanceLoading touches the UI.
        mDisposables.add(mUserInteractor.updateUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::stopBalanceLoading));
    }

    public void stopBalanceLoading() {
        hideLoader();
    }

    /**
     * The menu computes availability once, so a level change rebuilds it.
     */
    @Subscribe
    public void onUpdateMenu(UpdateMenuEvent event) {
        updateMenu();
    }

    /**
     * Opens the element that the event carries, exactly as a drawer tap would, closing the drawer
     * first.
     */
    public void onEvent(@NonNull OnOpenNavigationMenuEvent event) {
        onMenuElementSelected(event.getMenuElement());
    }

    private void updateMenu() {
        // A new adapter is set each time, so availability is recomputed and any expanded groups
        // collapse.
        mMenuList.setAdapter(new MenuAdapter(this));
    }

    private void onMenuElementSelected(@NonNull MenuElement element) {
        // The drawer is closed before onSelect, so it is not left open when the element starts
        // another screen or switches the page.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        element.onSelect(this);
    }
}
