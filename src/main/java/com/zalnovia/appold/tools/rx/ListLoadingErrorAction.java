/*
 * Handles a list-loading error by hiding the optional progress and empty views, then either
 * keeping the already loaded items on screen and reporting the error as a long toast, or showing
 * the error view with the same loading message. Optional views are attached through chained
 * setters, and any left null is skipped.
 */
package com.zalnovia.appold.tools.rx;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.tools.view.IEmptyView;
import com.zalnovia.appold.tools.view.IErrorView;
import com.zalnovia.appold.tools.view.IProgressView;
import com.zalnovia.appold.tools.view.IToastView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ListLoadingErrorAction implements Consumer<Throwable> {

  @NonNull
  private final Context mContext;
  /**
   * Read only when an error arrives, so its size at that moment decides between the toast and the
   * error view.
   */
  @NonNull
  private final List<?> mLoadedItems;
  @NonNull
  private final IErrorView mErrorView;
  @Nullable
  private IToastView mToastView;
  @Nullable
  private IProgressView mProgressView;
  @Nullable
  private IEmptyView mIEmptyView;

  public ListLoadingErrorAction(@NonNull final Context context, @NonNull final List<?> loadedItems,
                                @NonNull final IErrorView errorView) {
    mLoadedItems = loadedItems;
    mContext = context;
    mErrorView = errorView;
  }

  public ListLoadingErrorAction setToastView(@Nullable IToastView toastView) {
    mToastView = toastView;
    return this;
  }

  public ListLoadingErrorAction setProgressView(@Nullable IProgressView progressView) {
    mProgressView = progressView;
    return this;
  }

  public ListLoadingErrorAction setEmptyView(@Nullable IEmptyView IEmptyView) {
    mIEmptyView = IEmptyView;
    return this;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    if (mProgressView != null) {
      mProgressView.showProgress(false);
    }
    if (mIEmptyView != null) {
      mIEmptyView.showEmpty(false);
    }

    String errorMessage = mContext.getString(R.string.msg_error_loading);
    // The toast path needs both loaded items and a toast view; an empty list or a missing toast
    // view falls back to the full error view, and hideError first removes an error left by an
    // earlier failure.
    if (!mLoadedItems.isEmpty() && mToastView != null) {
      mErrorView.hideError();
      mToastView.showToast(errorMessage, Toast.LENGTH_LONG);
    } else {
      mErrorView.showError(errorMessage);
    }
  }

}
