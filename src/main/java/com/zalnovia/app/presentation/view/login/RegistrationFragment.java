/*
 * Registration screen that builds a RegisterData from the phone, contact and email fields and
 * passes it to the injected presenter when the register button is tapped. On first creation the
 * phone field is prefilled from AppTools.getUserMsisdn. Unlike the login screen, the presenter and
 * the keyboard listener are bound in onResume and released in onPause, so they are active only
 * while the fragment is in the foreground. The logo is hidden while the soft keyboard is open.
 */
package com.zalnovia.app.presentation.view.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.presentation.presenter.login.RegistrationPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.AppTools;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class RegistrationFragment extends GeneralFragment implements RegistrationView {

	@Inject
	RegistrationPresenter presenter;

	@Nullable
	private View logoLayout;
	@Nullable
	private Unregistrar keyboardUnregistrar;


	@Override
	public void onAttach(Context context) {
		// Injecting before super.onAttach sets the presenter before later lifecycle callbacks use
		// it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.register_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		EditText contact = (EditText) view.findViewById(R.id.et_contact);
		EditText email = (EditText) view.findViewById(R.id.et_email);
		EditText phoneNumber = (EditText) view.findViewById(R.id.et_phone);
		logoLayout = view.findViewById(R.id.logo_layout);
		// Only on first creation, so text restored after recreation is kept.
		if(savedInstanceState == null)
			phoneNumber.setText(AppTools.getUserMsisdn());
		// The phone number is sent as the login, and all three fields are read at tap time.
		view.findViewById(R.id.b_register).
				setOnClickListener(v -> presenter.onRegClicked(
						new RegisterData().setLogin(phoneNumber.getText().toString())
								.setContact(contact.getText().toString())
								.setEmail(email.getText().toString())
				));
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onAttach(this);
		// Syncs the logo with the keyboard's current state before any event arrives.
		onKeyboardShown(KeyboardVisibilityEvent.isKeyboardVisible(getActivity()));
		keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(),
				this::onKeyboardShown);
	}

	@Override
	public void onPause() {
		// The listener is removed before the presenter detaches, so no keyboard callback runs
		// after onPause.
		if(keyboardUnregistrar != null)
			keyboardUnregistrar.unregister();
		presenter.onDetach();
		super.onPause();
	}

	@Override
	public void hideKeyboard() {
		hideKeyboard(getActivity());
	}

	// Hides the logo while the soft keyboard is open.
	final void onKeyboardShown(boolean shown) {
		// Null until onViewCreated runs, or if the layout has no logo_layout.
		if(logoLayout != null)
			logoLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
	}
}
