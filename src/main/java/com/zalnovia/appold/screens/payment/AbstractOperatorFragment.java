/*
 * Runs the operator top-up screen: onAttach builds a TopUpPaymentPresenter over the top-up and
 * buy-balance interactors, and onViewCreated binds three submit buttons and then attaches the
 * presenter. Lifecycle, saved state, activity results and unhandled confirmation events are
 * forwarded to that presenter. The plain submit path validates the form, builds TopUpRequestParams
 * and shows a confirmation dialog tagged CONF_MAKE_TOP_UP_NORMAL. onEvent sends the TopUpRequest
 * when that confirmation comes back. The credit-card path hands the params to the presenter, and
 * the SMS path opens its own confirmation dialog; subclasses supply the operator number the params
 * carry.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.buydeposit.BuyBalanceInteractorImpl;
import com.zalnovia.appold.business.topup.TopUpInteractorImpl;
import com.zalnovia.appold.business.userinfo.UserInfoInteractorImpl;
import com.zalnovia.appold.data.repositories.buybalance.BuyBalanceRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.DepositDBRepositoryImpl;
import com.zalnovia.appold.data.repositories.topup.TopUpRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.dialogs.topup.TopUPViaSMSConfirmationDialog;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.topup.TopUpRequest;
import com.zalnovia.appold.screens.topup.tabs.first.ITopUpPaymentView;
import com.zalnovia.appold.screens.topup.tabs.first.TopUpPaymentPresenter;
import com.zalnovia.appold.tools.StatUtils;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.Locale;

public abstract class AbstractOperatorFragment extends AbstractPaymentFragment implements
        ITopUpPaymentView {
    @NonNull protected TopUpPaymentPresenter mPresenter;

    @NonNull protected View mSubmit;
    @NonNull protected View mSubmitCreditCard;
    @NonNull protected View mSubmitSMS;

    /**
     * Each code comes from Sequence.get().nextInt() when the class loads, in declaration order,
     * and tags a contact pick, confirmation dialog or activity result so callbacks can be told
     * apart.
     */
    public static final int REQ_PICK_CONTACT = Sequence.get().nextInt();
    private static final int CONF_MAKE_TOP_UP_NORMAL = Sequence.get().nextInt();
    private static final int REQ_OPEN_CREDIT_CARD_SCREEN = Sequence.get().nextInt();
    private static final int REQ_OPEN_M_SAKU_LIB_SCREEN = Sequence.get().nextInt();

    @Override
    protected boolean isBillingType() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter graph is rebuilt on every attach and holds only the application context;
        // the credit-card and M-Saku request codes are passed down so results routed through
        // onActivityResult carry codes the buy-balance interactor issued.
        mPresenter = new TopUpPaymentPresenter(context.getApplicationContext(),
                new TopUpInteractorImpl(
                        new TopUpRepositoryImpl(),
                        new BuyBalanceInteractorImpl(context.getApplicationContext(),
                                REQ_OPEN_CREDIT_CARD_SCREEN, REQ_OPEN_M_SAKU_LIB_SCREEN,
                                new BuyBalanceRepositoryImpl(),
                                new UserInfoInteractorImpl(null),
                                new UserInfoRepositoryImpl(context.getApplicationContext()),
                                new DepositDBRepositoryImpl())
                        ),
                new RxSchedulersImpl());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSubmit = view.findViewById(R.id.b_make_payment);
        mSubmitSMS = view.findViewById(R.id.b_make_payment_via_sms);
        mSubmitCreditCard = view.findViewById(R.id.b_make_payment_via_credit_card);

        mSubmit.setOnClickListener(v -> onTopUPTotalClicked());
        mSubmitSMS.setOnClickListener(v -> onTopUPViaSMS());
        mSubmitCreditCard.setOnClickListener(v -> onTopUpViaCreditCard());
        // The presenter is attached only after the buttons are found, because its callbacks such
        // as showTopUpViaCreditCardButton touch mSubmitCreditCard.
        mPresenter.onAttach(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        mPresenter.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before the superclass saves, so both end up
        // in the same bundle.
        mPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from calling back into views that are about to be
        // torn down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showTopUpViaCreditCardButton(boolean show) {
        mSubmitCreditCard.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateShowRsCheckbox(boolean checked) {
        // nothing to do here
    }

    @Override
    public void showRsChipsLayout(boolean showLayout) {
        // ignore
    }

    @Override
    public void showRsCheckbox(boolean show) {
        // ignore
    }

    @Override
    public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
        ConfirmationDialog.showSingle(getFragmentManager(), message, reqId, data);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // A null message asks the loader for no custom text, unlike the top-up send which
            // passes send_topup_msg.
            showLoader(null);
        } else {
            hideLoader();
        }
    }

    @Override
    public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        startActivityForResult(intent, requestId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAlertMessage(@NonNull String message) {
        new AlertDialog.Builder().setMessage(message).createAndShow(getFragmentManager());
    }

    @Override
    public void startTransaction(@NonNull TopUpRequestParams creditCardTopUpParams) {
        // The presenter's credit-card flow ends in the same request and result handling as a
        // confirmed plain top-up.
        makeTopUpByParams(creditCardTopUpParams);
    }

    @NonNull
    protected abstract String getOperatorNumber();

    @Override
    protected void onProductItemChanged() {
        super.onProductItemChanged();
        mPresenter.onProductItemChanged(getSelectedProduct());
    }

    /**
     * True only when a product is selected and the operator number is non-empty; getOperatorNumber
     * is declared non-null, so isEmpty is called without a null check.
     */
    private boolean validate() {
        return getSelectedProduct() != null && !getOperatorNumber().isEmpty();
    }

    @Override
    protected int getRequestContactId() {
        return REQ_PICK_CONTACT;
    }

    @Override
    @Nullable
    public CharSequence formatItem(@NonNull ProductPrice item) {
        // For description "Pulsa 10K" and price 10000 this yields "Pulsa 10K (Rp.10000)";
        // Locale.ENGLISH keeps the digits ASCII, and %d needs an integral price or String.format
        // throws IllegalFormatConversionException.
        return String.format(Locale.ENGLISH, "%s (Rp.%d)", item.getDescription(), item.getPrice());
    }

    @Override
    public void setNumber(@NonNull final String number) {
        // nothing to do here
    }

    private void onTopUPTotalClicked() {
        onTopUP(params -> showConfirmationForTopUpTotal(params));
    }

    final void showConfirmationForTopUpTotal(@NonNull final TopUpRequestParams params) {
        // The params are attached as the dialog's data so onEvent can read them back through
        // getDataSerializable once the user confirms.
        ConfirmationDialog.showSingle(
                getActivity().getSupportFragmentManager(),
                getString(R.string.msg_conf_top_up_pulsa, params.getProductName(), params.getMsisdn()),
                CONF_MAKE_TOP_UP_NORMAL,
                params);
    }

    private void makeTopUpByParams(@NonNull final TopUpRequestParams params) {
        showLoader(getString(R.string.send_topup_msg), false);
        getSpiceManager().execute(new TopUpRequest(getActivity().getApplicationContext(), params),
                new SimpleRequestListener<PaymentHistoryElement>(getGeneralActivity()) {
                    @Override
                    public void onRequestSuccess(PaymentHistoryElement result) {
                        super.onRequestSuccess(result);
                        if (result != null) {
                            onPaymentFinishedPost(result);
                        }
                    }
                });
    }

    private void onTopUpViaCreditCard() {
        onTopUP(mPresenter::onSubmitViaCreditCard);
    }

    /**
     * Shared by the plain and credit-card buttons, which differ only in the consumer that receives
     * the built params.
     */
    private void onTopUP(@NonNull final Consumer<TopUpRequestParams> makeRequest) {
        final ProductPrice productElement = getSelectedProduct();
        // Rejects a missing product, an empty number, or a checked debt box with an empty
        // debt-user field; for example debt checked and receiver blank shows mandatory_fields and
        // builds nothing.
        if (productElement == null || !validate() || (mDebtView != null && mDebtUser != null
                && mDebtView.isChecked() && TextUtils.isEmpty(mDebtUser.getText()))) {
            showAlertMessage(getString(R.string.mandatory_fields));
        } else {
            final TopUpRequestParams params = new TopUpRequestParams.Builder(productElement).
                    setMsisdn(getOperatorNumber()).
                    setIsDebt(mDebtView != null && mDebtView.isChecked()).
                    setReceiver(mDebtUser == null ? "" : mDebtUser.getText().toString()).
                    build();
            StatUtils.logEvent(getString(R.string.stat_top_up_submit));
            // The debt event is logged in addition to the general submit event, so a debt submit
            // counts twice.
            if (mDebtView != null && mDebtView.isChecked()) {
                StatUtils.logEvent(getString(R.string.stat_top_up_submit_as_debt));
            }
            hideKeyboard(getActivity());
            // Consumer.accept declares throws Exception, so the call must sit in a try block.
            try {
                makeRequest.accept(params);
            } catch (Exception e) {
            }
        }
    }

    private void onTopUPViaSMS() {
        final ProductPrice productElement = getSelectedProduct();
        // The SMS path skips the debt-user check and builds no TopUpRequestParams; the dialog
        // receives the product and number directly.
        if (productElement == null || !validate()) {
            showAlertMessage(getString(R.string.mandatory_fields));
        } else {
            StatUtils.logEvent(getString(R.string.stat_top_up_submit_via_sms));
            hideKeyboard(getActivity());
            TopUPViaSMSConfirmationDialog.show(getGeneralActivity().getSupportFragmentManager(),
                    productElement, getOperatorNumber());
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(@NonNull final OnConfirmEvent event) {
        // Only confirmations carrying CONF_MAKE_TOP_UP_NORMAL are handled here; a declined dialog
        // or data that is not TopUpRequestParams sends nothing, and every other request id goes to
        // the presenter.
        if (event.getRequestId() == CONF_MAKE_TOP_UP_NORMAL) {
            final Serializable params = event.getDataSerializable();
            if (event.isHasConfirmed() && params instanceof TopUpRequestParams) {
                makeTopUpByParams((TopUpRequestParams) params);
            }
        } else {
            mPresenter.onConfirmationEvent(event);
        }
    }
}
