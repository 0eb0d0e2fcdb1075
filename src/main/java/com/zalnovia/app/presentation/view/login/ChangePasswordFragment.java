/*
 * Shows the change-password form for one user login and forwards the three entered passwords to an
 * injected presenter. The login travels in the fragment arguments from getInstance to onAttach,
 * where the presenter receives it through onInit. The presenter is attached only between onResume
 * and onPause. While the fragment is resumed, a keyboard visibility listener hides the logo
 * whenever the soft keyboard is up.
 */
package com.zalnovia.app.presentation.view.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class ChangePasswordFragment extends GeneralFragment implements ChangePassView {
    private static final String ARG_USER_LOGIN = "ARG_USER_LOGIN";

    /**
     * Keeping the login in the arguments lets it survive the system recreating the fragment.
     */
    @NonNull
    public static ChangePasswordFragment getInstance(@NonNull String userLogin) {
        ChangePasswordFragment res = new ChangePasswordFragment();
        res.setArguments(new Bundle());
        res.getArguments().putString(ARG_USER_LOGIN, userLogin);
        return res;
    }

    @Inject
    ChangePassPresenter presenter;

    /**
     * Null until onViewCreated runs, which is why onKeyboardShown checks it.
     */
    @Nullable
    private View logoLayout;
    @Nullable
    private Unregistrar keyboardUnregistrar;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Runs on every attach, so onInit is called again with the saved login after recreation; a
        // missing login fails fast.
        String userLogin = getArguments().getString(ARG_USER_LOGIN);
        if (userLogin == null) {
            throw new RuntimeException("This Fragment should be created with user name info");
        }
        presenter.onInit(userLogin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.change_pwd_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        EditText currentPass = view.findViewById(R.id.change_pwd_current_pwd);
        EditText newPass = view.findViewById(R.id.change_pwd_new_pwd);
        EditText repeatPass = view.findViewById(R.id.change_pwd_repeat_pwd);
        logoLayout = view.findViewById(R.id.logo_layout);
        // Passes the raw text of all three fields at click time; nothing is checked in this class.
        view.findViewById(R.id.change_pwd_submit).setOnClickListener(
                v -> presenter.onChangeClicked(
                        currentPass.getText().toString(),
                        newPass.getText().toString(),
                        repeatPass.getText().toString()
                )
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onAttach(this);
        // Sync the logo with the current keyboard state right away instead of waiting for the
        // listener's next event.
        onKeyboardShown(KeyboardVisibilityEvent.isKeyboardVisible(getActivity()));
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), this::onKeyboardShown);
    }

    @Override
    public void onPause() {
        // Unregister before detaching so no keyboard event reaches a paused screen.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
        }
        presenter.onDetach();
        super.onPause();
    }

    @Override
    public void hideKeyboard() {
        hideKeyboard(getActivity());
    }

    /**
     * Hides the logo while the keyboard is up and shows it otherwise. Does nothing before the view
     * exists.
     */
    final void onKeyboardShown(boolean isShown) {
        if (logoLayout != null) {
            logoLayout.setVisibility(isShown ? View.GONE : View.VISIBLE);
        }
    }
}
