/*
 * Drives the voucher purchase screen. onInit loads a VoucherPrice for a product in the background
 * and caches it in voucherPrice. onAttach and onDetach switch the view between a real screen and
 * BuyVoucherView.STUB, so results that arrive while no screen is attached still have a non-null
 * target. onOrderClicked opens a confirmation dialog tagged with CONF_REQ_ID that carries the
 * price and phone number. onBuyVoucherConfirmed places the order only when that tag comes back
 * confirmed.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.models.dialog.DialogBuilder;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Single;

import java.io.Serializable;

import javax.inject.Inject;

public class BuyVoucherPresenterImpl implements BuyVoucherPresenter
{
	/**
	 * Read once when the class loads. onOrderClicked stamps it on the confirmation dialog, and
	 * onBuyVoucherConfirmed ignores events that carry a different id.
	 */
	private static final int CONF_REQ_ID = Sequence.get().nextInt();

	@NonNull private BuyVoucherView view = BuyVoucherView.STUB;
	@NonNull private final VoucherInteractor voucherInteractor;
	@NonNull private final IRxSchedulers schedulers;
	@NonNull private final CRouter router;
	@NonNull private final ResourceInteractor resources;
	/**
	 * Null until the load in onInit succeeds, so onAttach, onDetailsClicked and onOrderClicked
	 * each check it first.
	 */
	@Nullable private VoucherPrice voucherPrice;

	@Inject public BuyVoucherPresenterImpl(@NonNull VoucherInteractor voucherInteractor, @NonNull IRxSchedulers schedulers, @NonNull CRouter router,
										   @NonNull ResourceInteractor resources)
	{
		this.voucherInteractor = voucherInteractor;
		this.schedulers = schedulers;
		this.router = router;
		this.resources = resources;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressLint("CheckResult")
	@Override
	public void onInit(@NonNull String productId)
	{
		// Progress turns on at subscribe and off in doFinally, whether the load succeeds or fails.
		// The price is cached before the view is told. An empty result becomes an AppException, so
		// the error branch exits the screen with that message.
		voucherInteractor.getVoucher(productId)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.mainThread())
				.doOnSubscribe(disposable -> view.showProgress(true))
				.doFinally(() -> view.showProgress(false))
				.doOnSuccess(result -> this.voucherPrice = result)
				.switchIfEmpty(Single.error(new AppException(resources.getString(R.string.voucher_product_has_not_loaded))))
				.subscribe(
					result -> view.onShowVoucherInfo(result),
					e -> router.exitWithMessage(e.getMessage())
				);
	}

	/**
	 * {@inheritDoc}
	 * @param view user interface that can be controlled by this presenter.
	 */
	@Override
	public void onAttach(@NonNull BuyVoucherView view)
	{
		this.view = view;
		// A view attached while the load is still running keeps the spinner on. If the price is
		// already cached, the info is replayed at once.
		this.view.showProgress(this.voucherPrice == null);
		if (this.voucherPrice != null)
		{
			this.view.onShowVoucherInfo(this.voucherPrice);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDetach()
	{
		this.view = BuyVoucherView.STUB;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDetailsClicked()
	{
		// Before the price loads, tapping details does nothing.
		if (this.voucherPrice != null)
		{
			router.showDialog("PAYMENT_DETAILS", this.voucherPrice.getDescriptionLong());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onOrderClicked(@NonNull String phoneNumber)
	{
		// An empty phone number and a price that has not loaded both produce the same
		// mandatory-fields alert.
		if (phoneNumber.isEmpty() || this.voucherPrice == null)
		{
			router.showErrorAlert(resources.getString(R.string.mandatory_fields));
		}
		else
		{
			router.showDialog(
				new DialogBuilder()
					.setDialogType(3)
					.setMessage(resources.getString(R.string.msg_conf_buy_voucher,
						this.voucherPrice.getDescription(),
						this.voucherPrice.getPrice(),
						phoneNumber))
					.setRequestId(CONF_REQ_ID)
					.setRequestData(new ConfirmationData(this.voucherPrice, phoneNumber))
			);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressLint("CheckResult")
	@Override
	public void onBuyVoucherConfirmed(@NonNull OnConfirmEvent event)
	{
		// All three checks must pass. The instanceof test also rejects null data or data of
		// another type, which guards the cast that follows.
		if (event.getRequestId() == CONF_REQ_ID && event.isHasConfirmed() &&
			event.getDataSerializable() instanceof ConfirmationData)
		{
			ConfirmationData data = (ConfirmationData)event.getDataSerializable();
			// The loader stays up while the order runs and hides on either outcome. On success the
			// returned transaction id is shown in a dialog; on failure the error message appears
			// in an alert.
			voucherInteractor.makeOrder(data.voucherPrice, data.phoneNumber)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.mainThread())
				.doOnSubscribe(disposable -> router.showLoader(null, false))
				.doFinally(router::hideLoader)
				.subscribe(
					trxId -> router.showDialog("EDCD_DIALOG", trxId),
					e -> router.showErrorAlert(e.getMessage())
				);
		}
	}

	/**
	 * Serializable so it can be passed as the dialog's request data and come back through
	 * OnConfirmEvent.getDataSerializable.
	 */
	private static final class ConfirmationData implements Serializable
	{
		@NonNull private final VoucherPrice voucherPrice;
		@NonNull private final String phoneNumber;

		private ConfirmationData(@NonNull VoucherPrice voucherPrice, @NonNull String phoneNumber)
		{
			this.voucherPrice = voucherPrice;
			this.phoneNumber = phoneNumber;
		}
	}
}
