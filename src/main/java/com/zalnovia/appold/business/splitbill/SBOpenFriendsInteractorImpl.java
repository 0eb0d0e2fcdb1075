/*
 * Opens the friends-selection screen for a split bill being created and reads back the split bill
 * that screen returns. getSelectFriendScreen tags the request with REQ_OPEN_FRIENDS_SCREEN, and
 * onActivityResult emits a bill only for results carrying that code and RESULT_OK.
 */
package com.zalnovia.appold.business.splitbill;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.view.SBFriendsActivity;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Observable;

public class SBOpenFriendsInteractorImpl implements ISBOpenFriendsInteractor
{
    public static final int REQ_OPEN_FRIENDS_SCREEN = Sequence.get().nextInt();

    @NonNull
    private Context mContext;

    public SBOpenFriendsInteractorImpl(@NonNull final Context context)
    {
        this.mContext = context;
    }

    @Override
    @NonNull
    public Observable<ActivityForResult> getSelectFriendScreen(@NonNull final SBCreateMainData createMainData)
    {
        // The intent is built when this method is called, not on subscription, because
        // Observable.just takes an already created value.
        return Observable.just(new ActivityForResult(
                SBFriendsActivity.makeIntent(mContext, createMainData),
                REQ_OPEN_FRIENDS_SCREEN
        ));
    }

    @Override
    @NonNull
    public Observable<SplitBill> onActivityResult(@NonNull final OnActivityResult activityResult)
    {
        Observable<SplitBill> response;
        // Any other request code or result code, or data without a bill, gives an observable that
        // completes without emitting.
        if (activityResult.getRequestCode() == REQ_OPEN_FRIENDS_SCREEN && activityResult.getResultCode() == Activity.RESULT_OK)
        {
            final SplitBill splitBill = SBFriendsActivity.getSplitBill(activityResult.getData());
            if (splitBill == null)
            {
                response = Observable.empty();
            }
            else
            {
                response = Observable.just(splitBill);
            }
        }
        else
        {
            response = Observable.empty();
        }
        return response;
    }
}
