package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;

import io.reactivex.Observable;

/**
 * Opens the friends step of a new split bill and reads the bill it creates.
 */
public interface ISBOpenFriendsInteractor {
    @NonNull
    Observable<ActivityForResult> getSelectFriendScreen(@NonNull SBCreateMainData createMainData);

    @NonNull
    Observable<SplitBill> onActivityResult(@NonNull OnActivityResult activityResult);
}
