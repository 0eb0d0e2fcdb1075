package com.zalnovia.app.di;

import com.zalnovia.appold.update.NetworkStatusReceiver;
import com.zalnovia.appold.update.UpdateChecker;

import dagger.android.ContributesAndroidInjector;

/**
 * Declares the broadcast receivers that get their own injector subcomponent. Both only take the
 * application-wide UpdateInteractor.
 */
@dagger.Module
public abstract class ReceiverModule {

    @ContributesAndroidInjector
    abstract NetworkStatusReceiver contributeNetworkStatusReceiverInjector();

    @ContributesAndroidInjector
    abstract UpdateChecker contributeUpdateCheckerInjector();
}
