package com.zalnovia.appold.update;

import android.content.Context;

/**
 * One periodic check run by the update interactor.
 */
public interface UpdateListener {

  void update(Context context);
}
