/*
 * Balance transfer screen: it embeds TransferFieldsFragment, validates it on OK and asks for
 * confirmation, then on a confirmed event sends UserTransferBalanceRequest through the spice
 * manager. On a non-null response it switches to the history tab, posts OnTransactionSuccessEvent
 * and shows the receipt dialog for the returned transaction id. REQ_CONF_TRANSFER ties the
 * confirmation dialog to this fragment's handler.
 */
package com.zalnovia.appold.screens.transfer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.event.OnShowTabEvent;
import com.zalnovia.appold.domain.event.OnTransactionSuccessEvent;
import com.zalnovia.appold.domain.transfer.TransferResponse;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.user.UserTransferBalanceRequest;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.update.Sequence;

import de.greenrobot.event.EventBus;

public class TransferFragment extends GeneralFragment {

	private static final int REQ_CONF_TRANSFER = Sequence.get().nextInt();

	private static final String ARG_FIELDS_STATE = "ARG_FIELDS_STATE";

	/**
	 * Set in onViewCreated; submit and event handling both read it.
	 */
	@NonNull
	private TransferFieldsFragment mFieldsFragment;


	/**
	 * Phone-only entry point, so the amount, note and debt receiver start empty.
	 */
	public static TransferFragment getInstance(@Nullable String phone) {
		return getInstance(new TransferFieldsFragment.State(phone, null, null, null));
	}

	public static TransferFragment getInstance(@Nullable TransferFieldsFragment.State state) {
		TransferFragment fragment = new TransferFragment();
		fragment.setArguments(new Bundle());
		fragment.getArguments().putSerializable(ARG_FIELDS_STATE, state);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fmt_transfer, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		view.findViewById(R.id.b_ok).setOnClickListener(v -> onSubmitPressed());
		TextView title = (TextView) view.findViewById(R.id.title);
		title.setText(getString(R.string.transfer_balance_label, getString(R.string.app_name)));

		TransferFieldsFragment.State state = null;
		if (getArguments() != null) {
			state = (TransferFieldsFragment.State) getArguments().getSerializable(ARG_FIELDS_STATE);
		}
		// After recreation the child manager already holds the fields fragment with its own saved
		// state, so it is reused. Only a fresh screen gets one built from the arguments.
		mFieldsFragment = (TransferFieldsFragment) getChildFragmentManager().findFragmentById(R.id.frame_fields);
		if (mFieldsFragment == null) {
			mFieldsFragment = TransferFieldsFragment.getInstance(state);
			getChildFragmentManager().beginTransaction().add(R.id.frame_fields, mFieldsFragment).commit();
		}
	}

	private void onSubmitPressed() {
		// Missing or invalid fields show an alert. Otherwise a confirmation dialog quoting the
		// amount and phone is shown under REQ_CONF_TRANSFER.
		if (!mFieldsFragment.isFieldsFilled()) {
			new AlertDialog.Builder()
					.setMessage(getString(R.string.mandatory_fields))
					.createAndShow(getActivity().getSupportFragmentManager());
		} else {
			ConfirmationDialog.showSingle(
					getActivity().getSupportFragmentManager(),
					getString(R.string.msg_transfer_confirmation, mFieldsFragment.getAmount(), mFieldsFragment.getPhone()),
					REQ_CONF_TRANSFER);
		}
	}

	//==========================================================================
	// EVENTS

	public void onEvent(@NonNull OnConfirmEvent event) {
		// Acts only on a positive answer to this fragment's own confirmation, and rechecks the
		// fields because they may have changed while the dialog was open.
		if (event.isHasConfirmed() && event.getRequestId() == REQ_CONF_TRANSFER && mFieldsFragment.isFieldsFilled()) {
			Integer amount;
			try {
				// Digits-only text can still exceed the int range. "3000000000" passes
				// isFieldsFilled but throws here, so the mandatory-fields alert is shown and no
				// request is sent.
				amount = Integer.valueOf(mFieldsFragment.getAmount());
			} catch (NumberFormatException e) {
				new AlertDialog.Builder()
						.setMessage(getString(R.string.mandatory_fields))
						.createAndShow(getActivity().getSupportFragmentManager());
				return;
			}
			// The loader is shown just before the request is queued.
			showLoader(null);
			getSpiceManager().execute(new UserTransferBalanceRequest(getActivity(), mFieldsFragment.getPhone(),
					amount, mFieldsFragment.getNote(), mFieldsFragment.getDebtReceiver()),
					new SimpleRequestListener<TransferResponse>(getGeneralActivity()) {
						@Override
						public void onRequestSuccess(TransferResponse result) {
							super.onRequestSuccess(result);
							// A null result causes no tab switch, no success event and no receipt.
							if (result != null) {
								OnShowTabEvent.showHistoryTab(TransferTabsFragment.SCREEN_ID);
								EventBus.getDefault().post(new OnTransactionSuccessEvent());
								TransferEDCDialog.getInstance(result.getTrxId())
										.show(getActivity().getSupportFragmentManager(), TransferEDCDialog.class.getName());
							}
						}
					});
		}
	}

}
