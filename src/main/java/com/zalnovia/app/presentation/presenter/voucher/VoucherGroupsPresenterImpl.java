/*
 * Loads voucher groups once from the interactor on the IO scheduler, keeps them in loadedGroups,
 * and shows a filtered copy on whichever view is attached. The view can attach and detach at any
 * time. While detached, calls go to a stub view, and onAttach replays the progress flag and the
 * current list, so a view attached mid-load catches up. onSearch only changes the filter and
 * redraws from the cache, without reloading.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *  Categories.
 */

public class VoucherGroupsPresenterImpl implements VoucherGroupsPresenter {
  @NonNull private final IRxSchedulers schedulers;
  @NonNull private final VoucherInteractor voucherInteractor;
  @NonNull private final CRouter router;

  /**
   * Starts as the stub so callbacks that arrive before onAttach or after onDetach still have a
   * non-null target.
   */
  @NonNull private VoucherGroupsView view = VoucherGroupsView.STUB;
  @NonNull private final List<VoucherGroup> loadedGroups = new ArrayList<>();

  @NonNull private String searchFilter = "";
  /**
   * Kept so that a view attaching while the request is in flight still shows progress.
   */
  private boolean loading;

  @Inject
  public VoucherGroupsPresenterImpl(@NonNull VoucherInteractor voucherInteractor,
                                    @NonNull IRxSchedulers schedulers, @NonNull CRouter router) {
    this.voucherInteractor = voucherInteractor;
    this.schedulers = schedulers;
    this.router = router;
  }

  @SuppressLint("CheckResult")
  @Override
  public void onInit() {
    // On subscribe it clears the cache and sets loading. On termination it hides progress and
    // resets the flag. A failure leaves the screen through the router with the error message.
    voucherInteractor.getGroups()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .doOnSubscribe(requested -> loadedGroups.clear())
        .doOnSubscribe(requested -> view.showProgress(true))
        .doOnSubscribe(requested -> loading = true)
        .doFinally(() -> view.showProgress(false))
        .doFinally(() -> loading = false)
        .doOnSuccess(loadedGroups::addAll)
        .subscribe(result -> onUpdateUIList(), throwable -> router.exitWithMessage(throwable.getMessage()));
  }

  @Override
  public void onAttach(@NonNull VoucherGroupsView localView) {
    this.view = localView;
    view.showProgress(loading);
    onUpdateUIList();
  }

  @Override
  public void onDetach() {
    this.view = VoucherGroupsView.STUB;
  }

  @Override
  public void onGroupClicked(@NonNull VoucherGroup group) {
    router.navigateTo("VOUCHER_LIST", group.getId());
  }

  @Override
  public void onSearch(@NonNull String filter) {
    this.searchFilter = filter;
    onUpdateUIList();
  }

  private void onUpdateUIList() {
    final List<VoucherGroup> result = new ArrayList<>(loadedGroups.size());
    if(searchFilter.isEmpty()) {
      result.addAll(loadedGroups);
    } else {
      // The substring match is case-sensitive: the filter "tea" keeps "green tea" but not "Tea
      // set".
      for(final VoucherGroup group : loadedGroups) {
        if(group.getDescription().contains(searchFilter)) {
          result.add(group);
        }
      }
    }
    view.onShowGroups(result);
  }
}
