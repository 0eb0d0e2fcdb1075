/*
 * Registration view contract whose single inherited method allows STUB to be an empty lambda.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.appold.tools.view.IHideKeyboardView;

public interface RegistrationView extends IHideKeyboardView {

	// No-op implementation.
	RegistrationView STUB = () -> {

	};
}
