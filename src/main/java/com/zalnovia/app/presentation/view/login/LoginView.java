/*
 * Login view contract whose single inherited method allows STUB to be an empty lambda.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.appold.tools.view.IHideKeyboardView;

public interface LoginView extends IHideKeyboardView {

	// No-op implementation.
	LoginView STUB = () -> {

	};
}
