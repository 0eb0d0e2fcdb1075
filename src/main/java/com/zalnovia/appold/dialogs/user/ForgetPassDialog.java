/*
 * Full-screen dialog with no title that collects a login name. It sends no request itself. It
 * hides the keyboard, closes, and passes the name to the hosting LoginActivity's
 * startForgetPassTask. The class is marked deprecated.
 */
package com.zalnovia.appold.dialogs.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.LoginActivity;

@Deprecated
public class ForgetPassDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title is removed while the dialog is being created, before the fragment sets its
        // view as the dialog content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the window fill the screen in both directions instead of wrapping its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.forget_pass_layout, null);

        view.findViewById(R.id.b_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's text is turned into a String; blank input makes the button do
                // nothing and shows no message.
                String login = String.valueOf(((TextView) view.findViewById(R.id.et_username)).getText());
                if (!TextUtils.isEmpty(login)) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before dismiss, while the view still belongs to a
                    // window and has a token.
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // The host must be a LoginActivity, or the cast that follows throws
                    // ClassCastException.
                    dismiss();
                    ((LoginActivity) getActivity()).startForgetPassTask(login);
                }
            }
        });
        return view;
    }
}
