package com.zalnovia.appold.screens.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.bill.IBillPaymentInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.billing.BillRequestParams;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.screens.module.PayViaCreditCardPresenterModule;
import com.zalnovia.appold.update.Sequence;

/**
 * Bill payment: checks the confirmed payment, then pays it from the balance or, after one more
 * confirmation, by card.
 */
public class BillPaymentPresenter {

    /**
     * Request code of the card confirmation, matched by the card module.
     */
    private static final int REQ_CONF_PAY_VIA_CREDIT_CARD = Sequence.get().nextInt();

    @NonNull
    private final Context mContext;
    @NonNull
    private final IBillPaymentInteractor mInteractor;
    @NonNull
    private final PayViaCreditCardPresenterModule<BillRequestParams> mPayViaCardModule;

    @Nullable
    private IBillPaymentView mView;

    public BillPaymentPresenter(@NonNull Context context,
                                @NonNull IBillPaymentInteractor interactor,
                                @NonNull IRxSchedulers schedulers) {
        mContext = context;
        mInteractor = interactor;
        mPayViaCardModule = new PayViaCreditCardPresenterModule<>(REQ_CONF_PAY_VIA_CREDIT_CARD,
                interactor, schedulers, BillRequestParams.class);
    }

    public void onViewCreated(@NonNull IBillPaymentView view) {
        mView = view;
        mPayViaCardModule.onAttachView(view);
    }

    public void onViewDestroy() {
        mPayViaCardModule.onDetachView();
        mView = null;
    }

    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        mPayViaCardModule.onViewStateRestored(savedInstanceState);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        mPayViaCardModule.onSaveInstanceState(outState);
    }

    /**
     * Pays from the balance: the view starts the transaction when the parameters are complete.
     */
    public void onPayClicked(@NonNull BillRequestParams params) {
        if (mView == null) {
            return;
        }
        if (mInteractor.isBillRequestParamsCorrect(params)) {
            mView.startTransaction(params);
        } else {
            mView.showToast(mContext.getString(R.string.mandatory_fields), Toast.LENGTH_LONG);
        }
    }

    /**
     * Pays by card: asks for confirmation first, then the card module opens the card screen.
     */
    public void onPayViaCreditCardClicked(@NonNull BillRequestParams params) {
        if (mView == null) {
            return;
        }
        if (mInteractor.isBillRequestParamsCorrect(params)) {
            String confMsg = mContext.getString(R.string.msg_conf_bill_via_credit_card,
                    params.getProduct().getDescription(), params.getAccountId(), params.getAmountValue());
            mPayViaCardModule.showConfirmation(confMsg, params);
        } else {
            mView.showToast(mContext.getString(R.string.mandatory_fields), Toast.LENGTH_LONG);
        }
    }

    public void onConfirmationEvent(@NonNull OnConfirmEvent event) {
        mPayViaCardModule.onConfirmationEvent(event);
    }

    /**
     * Passes every result on; the module decides from the request code whether it is its own.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        mPayViaCardModule.onActivityResult(requestCode, resultCode, data);
    }
}
