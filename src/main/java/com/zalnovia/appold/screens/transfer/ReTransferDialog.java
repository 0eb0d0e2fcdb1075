/*
 * Repeat dialog for a balance transfer: the fields state given to the factory comes back to
 * getRepeatFragment, which reopens TransferFragment prefilled with it.
 */
package com.zalnovia.appold.screens.transfer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zalnovia.appold.dialogs.RepeatDialog;

import java.io.Serializable;

public class ReTransferDialog extends RepeatDialog {

	public static ReTransferDialog getInstance(@NonNull TransferFieldsFragment.State state) {
		return getInstance(new ReTransferDialog(), state);
	}

	@Nullable
	@Override
	protected Fragment getRepeatFragment(@NonNull Serializable state) {
		// The cast assumes the state came from getInstance; any other Serializable throws
		// ClassCastException.
		return TransferFragment.getInstance((TransferFieldsFragment.State) state);
	}
}
