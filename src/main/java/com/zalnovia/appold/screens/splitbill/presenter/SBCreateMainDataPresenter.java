/*
 * Presenter for the split-bill form's first step: it keeps one SBCreateMainData, updates it from
 * the amount and subject inputs, and after each change sets the view's submit button from the same
 * validity check that guards submission. A valid submit asks the friends interactor for the
 * friend-selection screen and has the view start it for a result.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalnovia.appold.business.splitbill.ISBOpenFriendsInteractor;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.view.ISBCreateTabView;
import com.zalnovia.appold.tools.ObjectTool;

import io.reactivex.Observable;

public class SBCreateMainDataPresenter {
  private final SBCreateMainData mCreateData = new SBCreateMainData();
  @NonNull
  private final ISBCreateTabView mView;
  @NonNull
  private ISBOpenFriendsInteractor mOpenFriendsInteractor;

  public SBCreateMainDataPresenter(@NonNull ISBCreateTabView view, @NonNull ISBOpenFriendsInteractor openFriendsInteractor) {
    mView = view;
    mOpenFriendsInteractor = openFriendsInteractor;
  }

  public void onInit() {
    onValueUpdated();
  }

  /**
   * Each amount is parsed to an int and a negative result counts as 0, while the raw strings are
   * stored. For example, "100", "10" and "0" give a total of 110, which the view then shows.
   */
  public void onAmountUpdated(@NonNull String nominalStr, @NonNull String tipsStr, @NonNull String donationStr) {
    int nominal = Math.max(0, ObjectTool.convertStrToInt(nominalStr));
    int tips = Math.max(0, ObjectTool.convertStrToInt(tipsStr));
    int donation = Math.max(0, ObjectTool.convertStrToInt(donationStr));
    mCreateData.setAmountValue(nominalStr)
        .setTipsValue(tipsStr)
        .setDonationValue(donationStr)
        .setTotalAmount(nominal + tips + donation);
    mView.onUpdateTotal(String.valueOf(mCreateData.getTotalAmount()));
    onValueUpdated();
  }

  public void onSubjectUpdated(@NonNull String subject) {
    mCreateData.setSubject(subject);
    onValueUpdated();
  }

  public void onSubmitClicked() {
    if (isScreenDataValid()) {
      // Errors from the interactor are swallowed by resuming with an empty stream, so a failure
      // starts no screen and shows no message.
      mOpenFriendsInteractor.getSelectFriendScreen(mCreateData)
          .doOnNext(result -> mView.onStartActivityForResult(result.getIntent(), result.getRequestId()))
          .onErrorResumeNext(Observable.empty())
          .subscribe();
    }
  }

  private void onValueUpdated() {
    mView.onSubmitEnable(isScreenDataValid());
  }

  /**
   * Valid means the subject is not blank after trimming and the total is above zero.
   */
  private boolean isScreenDataValid() {
    return !TextUtils.isEmpty(mCreateData.getSubject().trim()) &&
        mCreateData.getTotalAmount() > 0;
  }
}
