/*
 * Dialog that asks for an email address to register. The field is filled in advance from the
 * stored email. Submit first checks that the field is not empty, then checks the format with
 * AppTools.checkEmail, and shows one toast for the first check that fails. A valid address is sent
 * as a UserRegistryEmail request; on success the dialog closes and shows a fixed success text.
 */
package com.zalnovia.appold.dialogs.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.user.UserRegistryEmail;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppTools;

public class RegistryEmailDialog extends GeneralDialog {

    private EditText mEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with the container but attachToRoot false applies the container's layout
        // params and leaves attaching to the fragment.
        return inflater.inflate(R.layout.registry_email_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mEmail = (EditText) view.findViewById(R.id.et_email);
        // The prefill comes from preferences each time the view is created, so text typed earlier
        // is not kept.
        mEmail.setText(new PreferenceSettings(getActivity()).getEmail());
        view.findViewById(R.id.b_ok).setOnClickListener(v -> onSubmitClicked());
    }

    private void onSubmitClicked() {
        // The order matters: an empty field shows mandatory_fields, and only non-empty text goes
        // on to the format check.
        if (TextUtils.isEmpty(mEmail.getText()))
            Toast.makeText(getActivity(), R.string.mandatory_fields, Toast.LENGTH_LONG).show();
        else if (!AppTools.checkEmail(mEmail.getText().toString())) {
            Toast.makeText(getActivity(), R.string.email_wrong_format, Toast.LENGTH_LONG).show();
        } else {
            showLoader(null);
            // The address is sent exactly as the format check saw it, with no trimming.
            getSpiceManager().execute(new UserRegistryEmail(getActivity(), mEmail.getText().toString()), new SimpleRequestListener<SuccessMessage>(getGeneralActivity()) {
                @Override
                public void onRequestSuccess(SuccessMessage result) {
                    super.onRequestSuccess(result);
                    // Only the dialog is closed and a fixed string resource shown; the server's
                    // reply text is not displayed.
                    dismiss();
                    Toast.makeText(getActivity(), R.string.registry_email_success, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
