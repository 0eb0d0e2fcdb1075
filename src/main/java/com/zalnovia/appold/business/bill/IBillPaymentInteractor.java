package com.zalnovia.appold.business.bill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.business.buydeposit.PayViaCardInteractor;
import com.zalnovia.appold.domain.billing.BillRequestParams;

/**
 * Bill payment rules: the parameter check and payment by card.
 */
public interface IBillPaymentInteractor extends PayViaCardInteractor<BillRequestParams> {

	boolean isBillRequestParamsCorrect(@NonNull BillRequestParams billRequestParams);
}
