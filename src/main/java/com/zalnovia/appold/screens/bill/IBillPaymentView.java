package com.zalnovia.appold.screens.bill;

import com.zalnovia.appold.domain.billing.BillRequestParams;
import com.zalnovia.appold.screens.module.PayViaCreditCardView;
import com.zalnovia.appold.tools.view.IToastView;

/**
 * The bill payment screen as the bill payment presenter drives it.
 */
public interface IBillPaymentView extends PayViaCreditCardView<BillRequestParams>, IToastView {

    void enableCheckBtn(boolean enabled);

    void enablePayButton(boolean enabled);

    void enablePayViaCardButton(boolean enabled);
}
