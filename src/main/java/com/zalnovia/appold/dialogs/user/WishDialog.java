/*
 * Sends a free-text wish to the server. The text box and OK listener are bound in onViewCreated.
 * An empty box shows an AlertDialog and the dialog stays open. Otherwise a WishListRequest runs
 * through the spice manager. On success this dialog closes and the server's message appears in a
 * new AlertDialog.
 */
package com.zalnovia.appold.dialogs.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.user.WishListRequest;

public class WishDialog extends GeneralDialog implements View.OnClickListener {

    private EditText wishText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_wish_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set here rather than in a constructor, so onClick depends on the view having been
        // created first.
        wishText = (EditText) view.findViewById(R.id.et_wish_text);
        view.findViewById(R.id.b_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An empty wish is reported in an alert instead of a toast, and no request is made.
        if (TextUtils.isEmpty(wishText.getText()))
            new AlertDialog.Builder().setMessage(getString(R.string.mandatory_fields)).createAndShow(getActivity().getSupportFragmentManager());
        else {
            showLoader(null);
            getSpiceManager().execute(new WishListRequest(getActivity(), wishText.getText().toString()), new SimpleRequestListener<SuccessMessage>(getGeneralActivity()) {
                @Override
                public void onRequestSuccess(SuccessMessage result) {
                    super.onRequestSuccess(result);
                    dismiss();
                    // The result alert goes to the activity's fragment manager, so it stays
                    // visible after this dialog has been dismissed.
                    new AlertDialog.Builder().setMessage(result.getMessage()).createAndShow(getActivity().getSupportFragmentManager());
                }
            });
        }
    }
}
