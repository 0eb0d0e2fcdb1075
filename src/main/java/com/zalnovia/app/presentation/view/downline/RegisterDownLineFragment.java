/*
 * Form for registering a new downline account. The presenter is injected on attach and the form is
 * inflated. On an OK click, the current field texts are gathered into a RegisterData with level
 * "RESELLER" and passed, together with the terms checkbox state, to DownLinePresenter.onRegister.
 * The fragment does no validation itself; it forwards the checkbox state rather than checking it.
 */
package com.zalnovia.app.presentation.view.downline;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.view.LevelRadioButton;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class RegisterDownLineFragment extends GeneralFragment implements DownLineView {

    @Inject DownLinePresenter presenter;

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so the presenter is set before any later lifecycle
        // callback could use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.registry_downline_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        final TextView login = view.findViewById(R.id.et_username);
        final TextView password = view.findViewById(R.id.et_password);

        final TextView shopName = view.findViewById(R.id.et_shopname);
        final TextView contact = view.findViewById(R.id.et_contact);
        // Email is the only field null-checked at click time, so a layout without et_email sends
        // an empty email. The other views are dereferenced without a guard.
        final TextView email = view.findViewById(R.id.et_email);
        final TextView phone = view.findViewById(R.id.et_phone);

        final CheckBox agreeTerm = view.findViewById(R.id.agree_term);
        // Texts are read inside the listener, so each click sends the input as it stands then, in
        // a new RegisterData.
        view.findViewById(R.id.b_ok).setOnClickListener(v -> presenter.onRegister(new RegisterData()
                .setLogin(login.getText().toString())
                .setPassword(password.getText().toString())
                .setShopName(shopName.getText().toString())
                .setPhoneNumber(phone.getText().toString())
                .setEmail(email == null ? "" : email.getText().toString())
                .setContact(contact.getText().toString())
                .setLevel("RESELLER"), agreeTerm.isChecked()));


        // The info control beside the terms checkbox reuses LevelRadioButton's info listener,
        // built with this fragment's context.
        view.findViewById(R.id.agree_term_information).setOnClickListener(new LevelRadioButton.OnInfoClickListener(getContext()));

    }

}
