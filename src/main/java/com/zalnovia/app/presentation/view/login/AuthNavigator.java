/*
 * Maps the string screen keys of the authentication flow to what Cicerone shows. MAIN opens
 * MainActivity and FORGOT_PASSWORD a ForgetPassDialog. INIT, LOGIN, REGISTRATION and CHANGE_PASS
 * show fragments in the container id given to the constructor. Unmatched activity and dialog keys
 * fall back to CAppNavigator; unmatched fragment keys do not.
 */
package com.zalnovia.app.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.screens.main.MainActivity;

public class AuthNavigator extends CAppNavigator {

    public AuthNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        if ("MAIN".equals(screenKey)) {
            return new Intent(context, MainActivity.class);
        }
        return super.createActivityIntent(context, screenKey, data);
    }

    @Nullable
    @Override
    protected DialogFragment createDialogFragment(@NonNull String screenKey, @Nullable Object data) {
        if ("FORGOT_PASSWORD".equals(screenKey)) {
            return new ForgetPassDialog();
        }
        return super.createDialogFragment(screenKey, data);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        GeneralFragment res = null;
        if ("INIT".equals(screenKey) || "LOGIN".equals(screenKey)) {
            // INIT and LOGIN build the same screen. Non-String data, null included, gives
            // LoginFragment.getInstance(null), as for AuthActivity's replaceScreen("INIT"), which
            // passes no data.
            res = LoginFragment.getInstance(data instanceof String ? (String) data : null);
        } else if ("REGISTRATION".equals(screenKey)) {
            res = new RegistrationFragment();
        } else if ("CHANGE_PASS".equals(screenKey)) {
            // The change-password screen needs the user's login, so any non-String data fails here
            // at once.
            if (!(data instanceof String)) {
                throw new RuntimeException("Need to create change password screen with user login information.");
            }
            res = ChangePasswordFragment.getInstance((String) data);
        }
        // Null for any key not matched above; CAppNavigator's createFragment is never consulted.
        return res;
    }
}
