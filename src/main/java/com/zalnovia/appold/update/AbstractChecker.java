package com.zalnovia.appold.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnovia.app.domain.update.UpdateInteractor;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * A receiver that runs every update check when it gets a broadcast. The interactor is injected on
 * each receive, through the application's receiver injector.
 */
public abstract class AbstractChecker extends BroadcastReceiver {

  @Inject
  UpdateInteractor updateInteractor;

  @Override
  public void onReceive(Context context, Intent intent) {
    AndroidInjection.inject(this, context);
    updateInteractor.update();
  }
}
