/*
 * Login screen that forwards its three buttons to an injected presenter and hides the registration
 * block and logo while the soft keyboard is open. The arguments bundle carries an optional default
 * login, which fills the username field only when the fragment is first created. The presenter is
 * attached in onStart and detached in onStop. The keyboard listener registered in onStart is
 * unregistered in onStop before the presenter is detached, so keyboard callbacks only arrive
 * between those two calls.
 */
package com.zalnovia.app.presentation.view.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.login.LoginPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class LoginFragment extends GeneralFragment implements LoginView {

	/**
	 * Bundle key under which getInstance stores the login to prefill.
	 */
	private static final String ARG_USER_NAME = "ARG_USER_NAME";

	@Inject
	LoginPresenter presenter;

	@Nullable
	private View registrationLayout;
	@Nullable
	private View logoLayout;
	@Nullable
	private Unregistrar keyboardUnregistrar;

	@NonNull
	public static LoginFragment getInstance(@Nullable String defaultLogin) {
		// A null defaultLogin is stored as is; Bundle.getString with a default returns "" for a
		// null value, so the username field is then left empty.
		LoginFragment loginFmt = new LoginFragment();
		loginFmt.setArguments(new Bundle());
		loginFmt.getArguments().putString(ARG_USER_NAME, defaultLogin);
		return loginFmt;
	}

	@Override
	public void onAttach(Activity activity) {
		// Injecting before super.onAttach sets the presenter before any later lifecycle callback
		// can use it.
		AndroidSupportInjection.inject(this);
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fmt_login_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		EditText loginView = (EditText) view.findViewById(R.id.et_username);
		EditText passView = (EditText) view.findViewById(R.id.et_password);
		registrationLayout = view.findViewById(R.id.register_layout);
		logoLayout = view.findViewById(R.id.logo_layout);
		// On recreation the EditText restores the text the user typed, so prefilling again would
		// overwrite it.
		if(savedInstanceState == null
				&& getArguments() != null) {
			loginView.setText(getArguments().getString(ARG_USER_NAME, ""));
		}
		// Both fields are read when the button is tapped, so the presenter gets the current text
		// rather than the text at view creation.
		view.findViewById(R.id.b_login).setOnClickListener(
				v -> presenter.onLoginClicked(loginView.getText().toString(), passView.getText().toString()));
		view.findViewById(R.id.b_registration).
				setOnClickListener(v -> presenter.onRegisterClicked());
		view.findViewById(R.id.b_forgot_password)
				.setOnClickListener(v -> presenter.onForgotPasswordClicked());
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.onAttach(this);
		// Applies the current keyboard state at once, so the layouts are correct before the first
		// visibility event arrives.
		onKeyboardShown(KeyboardVisibilityEvent.isKeyboardVisible(getActivity()));
		keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(),
				this::onKeyboardShown);
	}

	@Override
	public void onStop() {
		if(keyboardUnregistrar != null)
			keyboardUnregistrar.unregister();
		presenter.onDetach();
		super.onStop();
	}

	@Override
	public void hideKeyboard() {
		hideKeyboard(getActivity());
	}

	// Hides the registration block and the logo while the soft keyboard is open.
	final void onKeyboardShown(boolean shown) {
		// Both views are null until onViewCreated runs, and stay null if the layout lacks those
		// ids.
		if(registrationLayout != null)
			registrationLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
		if(logoLayout != null)
			logoLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
	}

}
