/*
 * Handles the result that comes back to the split bill screen from another activity. The
 * open-friends interactor turns that result into a stream of split bills. For each bill, the view
 * switches to its history tab and an OnSplitBillCreated event is posted sticky on the event bus.
 * Any error in the stream is replaced by an empty stream, so a failed result ends without a crash
 * and without a view change.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;

import com.zalnovia.appold.business.splitbill.ISBOpenFriendsInteractor;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.event.OnSplitBillCreated;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.view.ISplitBillView;
import com.zalnovia.appold.tools.IEventBus;

import io.reactivex.Observable;

public class SplitBillPresenter {

    @NonNull
    private ISBOpenFriendsInteractor mOpenFriendsInteractor;
    @NonNull
    private ISplitBillView mView;
    @NonNull
    private IEventBus mEventBus;

    public SplitBillPresenter(@NonNull ISplitBillView view,
                              @NonNull ISBOpenFriendsInteractor openFriendsInteractor,
                              @NonNull IEventBus eventBus) {
        mView = view;
        mOpenFriendsInteractor = openFriendsInteractor;
        mEventBus = eventBus;
    }

    public void onActivityResult(@NonNull OnActivityResult activityResult){
        mOpenFriendsInteractor.onActivityResult(activityResult)
                .doOnNext(splitBill -> {
                    // This runs before the event is posted, because chained doOnNext steps run in
                    // order for each emitted bill.
                    mView.showHistoryTab();
                })
                .doOnNext(splitBill -> {
                    mEventBus.postSticky(new OnSplitBillCreated(splitBill));
                })
                .onErrorResumeNext(Observable.<SplitBill>empty())
                .subscribe();
    }
}
