/*
 * Maps screen keys to the fragments and dialogs of the voucher flow for the superclass navigator.
 * A key matches only when its data has the expected type. For example, VOUCHER_LIST with
 * non-String data returns null. Unknown fragment keys also return null, while unknown dialog keys
 * are passed on to the superclass.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.presentation.view.payment.PaymentDetailsDialog;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.dialogs.edc.VoucherEDCDDialog;

public class VoucherNavigator  extends CAppNavigator {

    public VoucherNavigator(@NonNull FragmentActivity activity, int rootContainerId) {
        super(activity, rootContainerId);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        if ("VOUCHER_GROUP".equals(screenKey)) {
            return new VoucherGroupsFragment();
        }
        // The String data is the group id that VoucherListFragment reads back in onViewCreated.
        if ("VOUCHER_LIST".equals(screenKey) && data instanceof String) {
            return VoucherListFragment.getInstance((String) data);
        }
        if ("PAYMENT".equals(screenKey) && data instanceof VoucherScreenPaymentInfo) {
            return BuyVoucherFragment.getInstance((VoucherScreenPaymentInfo) data);
        }
        return null;
    }

    @Nullable
    @Override
    protected DialogFragment createDialogFragment(@NonNull String screenKey, @Nullable Object data) {
        // Both dialog keys need a String argument. With any other data type, the key falls through
        // to the superclass.
        if ("EDCD_DIALOG".equals(screenKey) && data instanceof String) {
            return VoucherEDCDDialog.getInstance((String) data);
        }
        if ("PAYMENT_DETAILS".equals(screenKey) && data instanceof String) {
            return PaymentDetailsDialog.getInstance((String) data);
        }
        return super.createDialogFragment(screenKey, data);
    }
}
