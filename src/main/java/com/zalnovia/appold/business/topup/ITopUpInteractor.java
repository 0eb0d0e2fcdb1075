package com.zalnovia.appold.business.topup;

import com.zalnovia.appold.business.buydeposit.PayViaCardInteractor;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;

/**
 * Top-up paid by card.
 */
public interface ITopUpInteractor extends PayViaCardInteractor<TopUpRequestParams> {
}
