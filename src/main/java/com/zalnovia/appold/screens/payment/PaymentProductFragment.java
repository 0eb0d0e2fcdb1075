/*
 * Screen for paying a product bill: the user picks a product, enters an account ID and taps check,
 * which sends a BillingCheckRequest and, on success, shows a confirmation dialog with the account
 * name and amounts. When that dialog reports confirmation, the fragment builds BillRequestParams
 * from the current inputs and passes them to a BillPaymentPresenter, by the card path or the plain
 * pay path. The presenter is built in onAttach, and the fragment forwards lifecycle, saved-state,
 * activity-result and event callbacks to it. Through its view methods the fragment shows alerts,
 * progress and confirmations, and startTransaction runs a PayTask whose result returns through
 * onPaymentResult.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.bill.BillPaymentInteractorImpl;
import com.zalnovia.appold.business.buydeposit.BuyBalanceInteractorImpl;
import com.zalnovia.appold.business.userinfo.UserInfoInteractorImpl;
import com.zalnovia.appold.data.repositories.bill.BillPaymentRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.BuyBalanceRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.DepositDBRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.billing.BillRequestParams;
import com.zalnovia.appold.domain.billing.BillingCheckResult;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.net.bill.pay.PayReceiver;
import com.zalnovia.appold.net.bill.pay.PayTask;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.billing.BillingCheckRequest;
import com.zalnovia.appold.screens.bill.BillPaymentPresenter;
import com.zalnovia.appold.screens.bill.IBillPaymentView;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.StatUtils;
import com.zalnovia.appold.update.Sequence;
import com.lid.android.commons.auth.Params;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

public class PaymentProductFragment extends AbstractPaymentFragment implements IBillPaymentView,
		PaymentProductConfirmationDialog.OnProductPaymentConfirmationListener, PayReceiver.PayListener {

	/**
	 * Bundle key for an optional account ID set by getInstance; it is only read on a fresh view,
	 * with no saved state.
	 */
	private static final String ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID";
	/**
	 * Request codes taken from Sequence when the class loads; these two go to
	 * BuyBalanceInteractorImpl, and their results come back through onActivityResult to the
	 * presenter.
	 */
	private static final int REQ_OPEN_CREDIT_CARD_SCREEN = Sequence.get().nextInt();
	private static final int REQ_OPEN_M_SAKU_LIB_SCREEN = Sequence.get().nextInt();
	/**
	 * Returned by getRequestContactId so the base fragment can use it for contact picking.
	 */
	public static final int REQ_PICK_CONTACT = Sequence.get().nextInt();

	/**
	 * Null until onViewCreated, which is why setNumber checks it.
	 */
	private EditText accountID;
	/**
	 * Marked non-null but only assigned in onAttach, so any presenter call made before attach
	 * would find it null.
	 */
	@NonNull
	private BillPaymentPresenter paymentPresenter;

	/**
	 * createArguments builds the base bundle from the product list and selection; the account ID
	 * is then added to that same bundle, which relies on it being non-null.
	 */
	@NonNull
	public static PaymentProductFragment getInstance(@NonNull List<ProductPrice> productPriceList,
													 @Nullable String productId, @Nullable String accountId) {
		final PaymentProductFragment result = new PaymentProductFragment();
		result.setArguments(createArguments(productPriceList, productId));
		result.getArguments().putString(ARG_ACCOUNT_ID, accountId);
		return result;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fmt_payment_product;
	}

	@Override
	public void setNumber(@NonNull String number) {
		// A number that arrives while there is no view is dropped.
		if (accountID != null) accountID.setText(number);
	}

	@Override
	protected int getRequestContactId() {
		return REQ_PICK_CONTACT;
	}

	@Override
	protected boolean isBillingType() {
		return true;
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so injected base-class fields such as the router
		// are set before the base attach logic.
		AndroidSupportInjection.inject(this);

		super.onAttach(context);

		// A new presenter and a new interactor and repository chain are built on every attach.
		this.paymentPresenter = new BillPaymentPresenter(
				context,
				new BillPaymentInteractorImpl(
						new BillPaymentRepositoryImpl(),
						new BuyBalanceInteractorImpl(
								context,
								REQ_OPEN_CREDIT_CARD_SCREEN,
								REQ_OPEN_M_SAKU_LIB_SCREEN,
								new BuyBalanceRepositoryImpl(),
								new UserInfoInteractorImpl(null),
								new UserInfoRepositoryImpl(context),
								new DepositDBRepositoryImpl()
						)
				),
				new RxSchedulersImpl()
		);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Runs after super so the widgets have their own state back before the presenter restores
		// its state.
		paymentPresenter.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		accountID = (EditText) view.findViewById(R.id.bill_account_id);

		view.findViewById(R.id.bill_check_btn).setOnClickListener(v -> onCheckClicked());
		// Only a fresh view is prefilled; after recreation the EditText keeps its restored text
		// instead of being reset to the argument.
		if (savedInstanceState == null && getArguments() != null) {
			accountID.setText(getArguments().getString(ARG_ACCOUNT_ID, ""));
		}

		// The presenter is bound last, once the account field and check button are wired.
		paymentPresenter.onViewCreated(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		paymentPresenter.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		// The presenter is unbound before the base class tears the view down.
		paymentPresenter.onViewDestroy();
		super.onDestroyView();
	}

	/**
	 * These enable/disable requests from the presenter are no-ops on this screen.
	 */
	@Override
	public void enableCheckBtn(boolean enabled) {}

	@Override
	public void enablePayButton(boolean enabled) {}

	@Override
	public void enablePayViaCardButton(boolean enabled) {}

	/**
	 * Nothing in this code calls this method by name, hence the warning suppression; it forwards
	 * confirmation answers to the presenter.
	 */
	@SuppressWarnings("unused")
	public void onEvent(@NonNull OnConfirmEvent event) {
		paymentPresenter.onConfirmationEvent(event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super runs first so the base class sees every result, including contact picks; the
		// presenter then gets the same request code.
		super.onActivityResult(requestCode, resultCode, data);
		paymentPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void startTransaction(@NonNull BillRequestParams billParameters) {
		StatUtils.logEvent(getString(R.string.stat_billing_pay));
		if (billParameters.isDebt()) StatUtils.logEvent(getString(R.string.stat_billing_pay_as_debt));

		// The stored login and password are passed straight to PayTask along with the bill fields.
		final PreferenceSettings settings = PreferenceSettings.from(getContext());
		final String login = settings.getLogin();
		final String password = settings.getPassword();

		final String productId = billParameters.getProduct().getProductId();
		final String productName = billParameters.getProduct().getDescription();
		final String accountID = billParameters.getAccountId();
		final String amountValue = billParameters.getAmountValue();
		final String debtUser = billParameters.getDebtUser();
		final boolean isDebt = billParameters.isDebt();

		// The receiver holds this fragment as its PayListener together with the product and
		// account, so onPaymentResult gets them back.
		final PayTask task = new PayTask(
				getContext(),
				new PayReceiver(getContext(), this, productId, productName, accountID),
				login,
				password,
				productId,
				accountID,
				amountValue,
				isDebt,
				debtUser
		);
		task.execute(new Params[0]);
	}

	@Override
	@Deprecated
	public void onPaymentResult(boolean success, String message,
								String productID, String productName, String accountID) {
		// Forwards to the base onPaymentFinished with a fixed first argument of 1 and a null last
		// argument.
		onPaymentFinished(1, success, message, productID, productName, accountID, null);
	}

	private void onCheckClicked() {
		final ProductPrice price = getSelectedProduct();
		final String accountId = accountID.getText().toString();
		// Both a product and a non-empty account are required; for example, an empty account field
		// shows the mandatory-fields alert and no request is sent.
		if (price == null || TextUtils.isEmpty(accountId)) {
			showAlertMessage(getString(R.string.mandatory_fields));
		} else {
			StatUtils.logEvent(getString(R.string.stat_billing_check));
			showLoader(getString(R.string.bill_send_check_msg));
			// The loader is shown first; on success the dialog gets account name, net amount,
			// admin fee and total, with this fragment as its listener, so confirmation leads to
			// onPaymentConfirmed.
			getSpiceManager().execute(new BillingCheckRequest(getContext(), price.getProductId(), accountId),
					new SimpleRequestListener<BillingCheckResult>(getGeneralActivity()) {
						@Override
						public void onRequestSuccess(BillingCheckResult result) {
							super.onRequestSuccess(result);
							PaymentProductConfirmationDialog.createInstance(PaymentProductFragment.this,
									accountId,
									result.getAccountName(),
									result.getAmountNet(),
									result.getAdminFee(),
									result.getAmount()
							).show(getActivity().getSupportFragmentManager(),
									PaymentProductConfirmationDialog.class.getName()
							);
						}
					}
			);
		}
	}

	@Nullable
	@Override
	public CharSequence formatItem(@NonNull ProductPrice item) {
		// For example, description "Pulsa" and ID "P10" give "Pulsa (P10)".
		return String.format("%s (%s)", item.getDescription(), item.getProductId());
	}

	@Override
	public void showToast(@NonNull CharSequence message, int duration) {
		// The duration is ignored; the message is shown as an alert dialog.
		showAlertMessage(message.toString());
	}

	@Override
	public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
		ConfirmationDialog.showSingle(getFragmentManager(), message, reqId, data);
	}

	@Override
	public void showAlertMessage(@NonNull String message) {
		new AlertDialog.Builder().setMessage(message).createAndShow(getFragmentManager());
	}

	@Override
	public void showProgress(boolean show) {
		// Shows the loader with no message.
		if (show) showLoader(null); else hideLoader();
	}

	@Override
	public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
		startActivityForResult(intent, requestId);
	}

	@Override
	public void onPaymentConfirmed(boolean viaCreditCard, @NonNull String amountToPay) {
		// The dialog's choice selects the presenter path; the amount comes from the dialog, not
		// from the check result.
		if (viaCreditCard) {
			paymentPresenter.onPayViaCreditCardClicked(getBillParameters(amountToPay));
		} else {
			paymentPresenter.onPayClicked(getBillParameters(amountToPay));
		}
	}

	@NonNull
	private BillRequestParams getBillParameters(@NonNull String amountToPay) {
		return new BillRequestParams()
				.setProduct(getSelectedProduct())
				.setAccountId(accountID.getText().toString())
				.setAmountValue(amountToPay)
				.setDebt(mDebtView != null && mDebtView.isChecked())
				.setDebtUser(mDebtUser == null ? null : mDebtUser.getText().toString());
	}

}
