/*
 * Presenter for the split-bill step where the total is divided among the chosen friends. The
 * interactor builds the per-friend UI model at construction and returns a replacement model after
 * each edit or averaging, and the presenter then redraws the friends and re-checks submit. The
 * view is attached and detached; otherwise a STUB view receives the calls. Creating the bill runs
 * on the io scheduler, and results come back on the main thread. Both the creation call and
 * getCreatedSplitBill report to CreateNewSBObserver, which closes the screen with the created bill
 * or shows the error.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;

import com.zalnovia.appold.business.splitbill.ISBCreateNewInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;
import com.zalnovia.appold.screens.splitbill.model.SBFriendData;
import com.zalnovia.appold.screens.splitbill.view.ISBCreateNewView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SBCreateNewPresenter implements IAmountChangeListener {
  @NonNull
  private ISBCreateNewView mView = ISBCreateNewView.STUB;
  @NonNull
  private final ISBCreateNewInteractor mInteractor;
  @NonNull
  private final IRxSchedulers mRxSchedulers;

  @NonNull
  private SBCreateNewUI mNewBillUI;
  @NonNull
  private final SBCreateMainData mMainData;

  public SBCreateNewPresenter(@NonNull SBCreateMainData mainData, @NonNull SBFriendData.ListContainer friendData,
      @NonNull ISBCreateNewInteractor interactor, @NonNull IRxSchedulers rxSchedulers) {
    mInteractor = interactor;
    mRxSchedulers = rxSchedulers;
    mNewBillUI = mInteractor.createAdditionalUI(mainData, friendData);
    mMainData = mainData;
  }

  public void onAttachView(@NonNull ISBCreateNewView view) {
    mView = view;
    mView.onCreateUI(mNewBillUI);
    mView.enableSubmitBtn(isSubmitEnabled());
    // A split bill emitted here is handled like a submit result: the success result is set and the
    // screen is closed.
    mInteractor.getCreatedSplitBill()
        .subscribe(new CreateNewSBObserver());
  }

  public void onDetachView() {
    mView = ISBCreateNewView.STUB;
  }

  public void onAverageClicked() {
    // The interactor spreads the main data's total across the friends and returns a new model,
    // which replaces the old one.
    mNewBillUI = mInteractor.averageTotalAmount(mNewBillUI, mMainData.getTotalAmount());
    mView.onUpdateFriends(mNewBillUI.getFriendItems());
    mView.enableSubmitBtn(isSubmitEnabled());
  }

  @Override
  public void onAmountChangedByUser(@NonNull SBCreateNewUI.FriendItem updatedFriendItem, @NonNull String newAmount) {
    mNewBillUI = mInteractor.splitAmountChanged(mNewBillUI, updatedFriendItem, newAmount);
    mView.onUpdateFriends(mNewBillUI.getFriendItems());
    mView.enableSubmitBtn(isSubmitEnabled());
  }

  public void onCancelClicked() {
    mView.setResultCancelledByUser();
    mView.onCloseScreen();
  }

  public void onSubmitClicked(@NonNull String note) {
    // The note is stored on the model before it is sent, so the created bill carries the comment.
    mNewBillUI.setComment(note);
    mInteractor.createNewSplitBill(mNewBillUI, mMainData)
        .subscribeOn(mRxSchedulers.io())
        .observeOn(mRxSchedulers.mainThread())
        .doOnSubscribe(disposable -> mView.showLoaderDialog(false))
        .subscribe(new CreateNewSBObserver());
  }

  private boolean isSubmitEnabled() {
    return mInteractor.isDataValid(mNewBillUI, mMainData.getTotalAmount());
  }

  /**
   * Uses mView when each callback fires, so results that arrive after detach reach the STUB. The
   * loader is hidden on both error and completion.
   */
  private class CreateNewSBObserver implements Observer<SplitBill> {
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull SplitBill splitBill) {
      mView.setResultSuccess(splitBill);
      mView.onCloseScreen();
    }

    @Override
    public void onError(Throwable e) {
      mView.hideLoaderDialog();
      mView.showAlertMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
      mView.hideLoaderDialog();
    }
  }
}
