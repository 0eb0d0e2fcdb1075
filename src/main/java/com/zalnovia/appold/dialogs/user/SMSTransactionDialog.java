/*
 * Both actions check the fields, show the loader and run a request on the spice manager. The
 * success callback stores "Y" or "N" in PreferenceSettings, shows a toast and closes the dialog.
 * That stored flag decides, the next time the dialog opens, whether the remove button is shown.
 * Only the success callback is overridden here.
 */
package com.zalnovia.appold.dialogs.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.smstransaction.RegisterPhone;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.sms.SMSRegistryRequest;
import com.zalnovia.appold.network.sms.SMSRemoveRequest;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * Registers the phone from which the user sends SMS transactions, or removes it.
 */
public class SMSTransactionDialog extends GeneralDialog {

    /**
     * Set in onViewCreated and read by the click handlers, so those handlers need the view to
     * exist.
     */
    private EditText mPhone;
    private EditText mPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_sms_transaction, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPhone = (EditText) view.findViewById(R.id.et_phone);
        mPassword = (EditText) view.findViewById(R.id.et_password);
        view.findViewById(R.id.b_register).setOnClickListener(v -> onRegister());
        View remove = view.findViewById(R.id.b_remove);
        // Removing is offered only while a phone is registered.
        remove.setVisibility(PreferenceSettings.from(getActivity()).isHasPhone() ? View.VISIBLE : View.GONE);
        remove.setOnClickListener(v -> onRemove());
    }

    private void onRegister() {
        // The phone is trimmed but the password is not, so spaces in a password are sent as typed.
        String phone = mPhone.getText().toString().trim();
        String password = mPassword.getText().toString();
        // Registering needs both fields; removing needs only the phone.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            showMandatoryAlert();
            return;
        }
        showLoader(null);
        getSpiceManager().execute(new SMSRegistryRequest(getActivity(), phone, password),
                new SimpleRequestListener<RegisterPhone>(getGeneralActivity()) {
                    @Override
                    public void onRequestSuccess(RegisterPhone result) {
                        // The superclass handling runs first, before the stored flag changes.
                        super.onRequestSuccess(result);
                        // "Y" makes the remove button visible the next time the dialog opens.
                        PreferenceSettings.from(getActivity()).setHasPhone("Y");
                        Toast.makeText(getActivity(), R.string.sms_phone_registered, Toast.LENGTH_SHORT).show();
                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // when the result arrives after the activity saved its state.
                        dismissAllowingStateLoss();
                    }
                });
    }

    private void onRemove() {
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMandatoryAlert();
            return;
        }
        showLoader(null);
        getSpiceManager().execute(new SMSRemoveRequest(getActivity(), phone),
                new SimpleRequestListener<SuccessMessage>(getGeneralActivity()) {
                    @Override
                    public void onRequestSuccess(SuccessMessage result) {
                        super.onRequestSuccess(result);
                        // "N" hides the remove button the next time the dialog opens.
                        PreferenceSettings.from(getActivity()).setHasPhone("N");
                        Toast.makeText(getActivity(), R.string.sms_phone_removed, Toast.LENGTH_SHORT).show();
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Shown on the activity's fragment manager, not this dialog's child manager, and serves both
     * actions.
     */
    private void showMandatoryAlert() {
        new AlertDialog.Builder()
                .setMessage(getString(R.string.mandatory_fields))
                .createAndShow(getActivity().getSupportFragmentManager());
    }
}
