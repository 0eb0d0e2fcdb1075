/*
 * Dagger injects the presenter when the dialog attaches to its host. Once the layout exists, the
 * dialog wires the button to the presenter and attaches to it, and it detaches when the view is
 * destroyed. The presenter drives the dialog back only through onCloseScreen and hideKeyboard.
 */
package com.zalnovia.app.presentation.view.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenter;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Full-screen, title-less dialog that takes a login and asks the presenter to send the password
 * reminder.
 */
public class ForgetPassDialog extends GeneralDialog implements ForgetPassView {

    @Inject
    ForgetPassPresenter presenter;

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means the presenter field is set before onViewCreated or
        // the click listener can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog gets its content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Stretches the window to the full screen in both directions, because a dialog window
        // otherwise wraps its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the dialog fragment, so it is
        // not added twice.
        return inflater.inflate(R.layout.forget_pass_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        EditText username = view.findViewById(R.id.et_username);
        // The name is read when the button is tapped; the presenter ignores an empty one.
        view.findViewById(R.id.b_forgot_password).setOnClickListener(
                v -> presenter.onForgetClicked(username.getText().toString()));
        // Attaching comes last, after the field and button are wired, so any call from the
        // presenter finds a complete view.
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling into views that
        // are being torn down. It pairs with the attach in onViewCreated.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onCloseScreen() {
        // Dismissing removes the fragment, which leads to onDestroyView and so to the presenter's
        // detach.
        dismiss();
    }

    @Override
    public void hideKeyboard() {
        GeneralFragment.hideKeyboard(getActivity());
    }
}
