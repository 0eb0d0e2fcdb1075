package com.zalnovia.appold.tools.helper;

import android.support.v4.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Starting and stopping are both posted, so they run in call order. The posted start re-checks the
 * state, so it never calls setRefreshing(true) a second time.
 */
public class RefreshLayoutHelper {

  public static void show(@NotNull final SwipeRefreshLayout refreshLayout, boolean isRefreshing) {
    if (isRefreshing) {
      // Posting runs the start after the layout's pending work, so calling this early in a
      // screen's setup can still show the spinner.
      refreshLayout.post(() -> {
        if (!refreshLayout.isRefreshing()) {
          refreshLayout.setRefreshing(true);
        }
      });
    } else {
      refreshLayout.post(() -> {
        if (refreshLayout.isRefreshing()) {
          refreshLayout.setRefreshing(false);
        }
      });
    }
  }
}
