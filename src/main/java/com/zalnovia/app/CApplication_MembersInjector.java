/*
 * Stores the five dependencies CApplication needs, each behind a Provider, and on injectMembers
 * writes the values from those providers straight into the application's fields. The Dagger
 * component calls it from CApplication.onCreate before the lifecycle callbacks and the database
 * are set up, so the four injector getters return null until then. Each static inject method sets
 * one field and can be used alone, just as injectMembers uses all five in turn.
 */
package com.zalnovia.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;

import com.zalnovia.app.data.network.RetrofitService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Assigns the package-private injected fields, so it must stay in the same package as
 * CApplication. The framework Fragment is imported by its short name; the support-library one is
 * written fully qualified.
 */
public final class CApplication_MembersInjector implements MembersInjector<CApplication> {
  /**
   * Providers are kept, not values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingReceiverInjectorProvider;

  /**
   * Takes the providers in the same order as the fields; create passes them through unchanged.
   */
  public CApplication_MembersInjector(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.dispatchingReceiverInjectorProvider = dispatchingReceiverInjectorProvider;
  }

  /**
   * Factory used by the component; it only forwards to the constructor and makes no checks.
   */
  public static MembersInjector<CApplication> create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider) {
    return new CApplication_MembersInjector(
        retrofitServiceProvider,
        dispatchingActivityInjectorProvider,
        dispatchingFragmentInjectorProvider,
        dispatchingSupportFragmentInjectorProvider,
        dispatchingReceiverInjectorProvider);
  }

  @Override
  public void injectMembers(CApplication instance) {
    // Each provider's get() is called once per injection, in field order; whether repeated
    // injections share one instance depends on how each binding is scoped in the component.
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider.get());
    injectDispatchingReceiverInjector(instance, dispatchingReceiverInjectorProvider.get());
  }

  public static void injectRetrofitService(CApplication instance,
      RetrofitService retrofitService) {
    // Overwrites any earlier value, so a second injection replaces the service the appold code
    // reads through getRetrofitService.
    instance.retrofitService = retrofitService;
  }

  public static void injectDispatchingActivityInjector(CApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // activityInjector() returns exactly this object, so every activity injection dispatches
    // through it.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingFragmentInjector(CApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectDispatchingSupportFragmentInjector(CApplication instance,
      DispatchingAndroidInjector<android.support.v4.app.Fragment>
          dispatchingSupportFragmentInjector) {
    // The support-library Fragment injector is a separate field from the framework one;
    // supportFragmentInjector() returns this one.
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjector;
  }

  public static void injectDispatchingReceiverInjector(CApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingReceiverInjector) {
    // broadcastReceiverInjector() returns this field for receivers.
    instance.dispatchingReceiverInjector = dispatchingReceiverInjector;
  }
}
