package com.zalnovia.appold.update;

import android.content.Context;
import android.content.Intent;

import com.zalnovia.appold.tools.NetworkTools;

/**
 * Runs the update checks when the connectivity changes and the network is up.
 */
public class NetworkStatusReceiver extends AbstractChecker {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (NetworkTools.isAvailable(context)) {
      super.onReceive(context, intent);
    }
  }
}
