/*
 * Empty abstract base that only inherits the hide-keyboard contract.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.appold.tools.view.IHideKeyboardView;

public abstract class LoginView$ implements IHideKeyboardView {
}
