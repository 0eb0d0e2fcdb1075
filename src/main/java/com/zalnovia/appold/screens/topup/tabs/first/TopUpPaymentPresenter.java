/*
 * Drives the visibility of the top-up screen's RS checkbox, RS chips and credit-card button from
 * the selected product, and hands credit-card payment to a shared module. Attach, state save and
 * restore, and detach are all forwarded to that module, as are confirmation events and activity
 * results, so the host must route every one of them here. The view reference alternates between
 * the attached view and STUB and is never null.
 */
package com.zalnovia.appold.screens.topup.tabs.first;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.topup.ITopUpInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.screens.module.PayViaCreditCardPresenterModule;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.update.Sequence;

public class TopUpPaymentPresenter {

    /**
     * Request code drawn from Sequence and given to the card module to tag this screen's
     * credit-card confirmation.
     */
    private static final int REQ_CONF_TOP_UP_VIA_CREDIT_CARD = Sequence.get().nextInt();

    @NonNull
    private final PayViaCreditCardPresenterModule<TopUpRequestParams> mPayViaCardModule;

    @NonNull
    private Context mContext;

    @NonNull
    private ITopUpPaymentView mView = ITopUpPaymentView.STUB;

    public TopUpPaymentPresenter(@NonNull Context context,
                                 @NonNull ITopUpInteractor topUpInteractor,
                                 @NonNull IRxSchedulers schedulers) {
        mContext = context;
        mPayViaCardModule = new PayViaCreditCardPresenterModule<>(REQ_CONF_TOP_UP_VIA_CREDIT_CARD,
                topUpInteractor, schedulers, TopUpRequestParams.class);
    }

    /**
     * Every optional control starts hidden, and onProductItemChanged reveals them once a product
     * is chosen.
     */
    public void onAttach(@NonNull ITopUpPaymentView view) {
        mView = view;
        mView.showRsCheckbox(false);
        mView.showRsChipsLayout(false);
        mView.showTopUpViaCreditCardButton(false);
        mPayViaCardModule.onAttachView(view);
    }

    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        mPayViaCardModule.onViewStateRestored(savedInstanceState);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        mPayViaCardModule.onSaveInstanceState(outState);
    }

    public void onDetach() {
        mPayViaCardModule.onDetachView();
        // Reset to STUB so that later calls do not reach the detached view.
        mView = ITopUpPaymentView.STUB;
    }

    public void onShowRsChanged(boolean isChecked) {
        mView.showRsChipsLayout(isChecked);
    }

    public void onProductItemChanged(@Nullable ProductPrice product) {
        // The RS checkbox is offered only for a local USSD product. Any product change also
        // unchecks it and hides the chips, so an earlier choice never carries over.
        final boolean chipRsVisible = product != null && product.isLocalUssd();
        mView.showRsCheckbox(chipRsVisible);
        mView.updateShowRsCheckbox(false);
        mView.showRsChipsLayout(false);

        // The button is shown only when the price's int value reaches the configured minimum. With
        // a minimum of 10000, a price of 50000 shows it and 9000 hides it; a null product or null
        // price also hides it.
        final boolean showCreditCardButton = product != null &&
                product.getPrice() != null &&
                product.getPrice().intValue() >= PreferenceSettings.from(mContext).getMinCreditCardAmount();
        mView.showTopUpViaCreditCardButton(showCreditCardButton);
    }

    public void onSubmitViaCreditCard(@NonNull TopUpRequestParams topUpRequestParams) {
        // The message is filled with the product name, number and price. It calls getProduct() on
        // the params, so the params need a product set.
        String confMsg = mContext.getResources().getString(R.string.msg_conf_top_up_via_credit_card,
                topUpRequestParams.getProductName(), topUpRequestParams.getMsisdn(), topUpRequestParams.getProduct().getPrice());
        mPayViaCardModule.showConfirmation(confMsg, topUpRequestParams);
    }

    public void onConfirmationEvent(@NonNull OnConfirmEvent event) {
        mPayViaCardModule.onConfirmationEvent(event);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        mPayViaCardModule.onActivityResult(requestCode, resultCode, data);
    }
}
