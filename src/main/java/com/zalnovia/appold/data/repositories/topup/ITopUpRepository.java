package com.zalnovia.appold.data.repositories.topup;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;

import io.reactivex.Observable;

/**
 * Top-up requests to the server.
 */
public interface ITopUpRepository {

    /**
     * Asks the server whether the top-up can be made, before it is paid by card.
     */
    @NonNull
    Observable<SuccessMessage> checkTopUpParameters(@NonNull TopUpRequestParams params);
}
