/*
 * Each abstract method marked @ContributesAndroidInjector makes Dagger generate a module that
 * binds a new activity subcomponent builder into the activity injector map, keyed by the returned
 * activity class, as the ActivityModule_ classes show. ApplicationComponent includes this module,
 * and CApplication's activity injector looks activities up in that map by class, so an activity
 * that no contributing module lists cannot be injected.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.di.modules.SplashModule;
import com.zalnovia.app.di.scopes.SplashScope;
import com.zalnovia.app.presentation.view.downline.DownLineActivity;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity;
import com.zalnovia.app.presentation.view.splash.SplashActivity;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.appold.screens.cashout.CashOutActivity;
import com.zalnovia.appold.screens.friend.FriendActivity;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.transfer.TransferActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Declares which activities, of both the app and the appold screens, get their own injector
 * subcomponent.
 */
@dagger.Module
public abstract class ActivityModule {

    /**
     * The splash screen is the only activity here with a module of its own; its SplashScope
     * objects live as long as one activity's subcomponent.
     */
    @SplashScope
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity contributeSplashActivityInjector();

    /**
     * Like every method below, this one names no modules, so its subcomponent can supply only
     * bindings from the application graph.
     */
    @ContributesAndroidInjector
    abstract AuthActivity contributeAuthActivityInjector();

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivityInjector();

    /**
     * The generated module and subcomponent take their class names from the method name as
     * written, so renaming this method renames ActivityModule_ContibuteChangePasswordActivity as
     * well.
     */
    @ContributesAndroidInjector
    abstract SettingsChangePasswordActivity contibuteChangePasswordActivity();

    @ContributesAndroidInjector
    abstract MyAccountActivity contibuteMyAccountActivity();

    @ContributesAndroidInjector
    abstract DownLineActivity contibuteDownLineActivity();

    @ContributesAndroidInjector
    abstract VoucherActivity contributeVoucherActivity();

    @ContributesAndroidInjector
    abstract TransferActivity contributeTransferActivity();

    @ContributesAndroidInjector
    abstract AllHistoryActivity contributeAllHistoryActivity();

    @ContributesAndroidInjector
    abstract CashOutActivity contibuteCashOutActivity();

    @ContributesAndroidInjector
    abstract FriendActivity contibuteFriendActivity();
}
