/*
 * Hosts the change-password form inside settings and passes user input to a ChangePassPresenter
 * that Dagger injects. The presenter is injected and given the stored login when the fragment
 * attaches. It is bound to this view only between onResume and onPause, so presenter callbacks
 * such as hideKeyboard arrive only while the fragment is in the foreground. The submit button
 * sends the three field values to the presenter exactly as typed.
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
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SettingsChangePasswordFragment extends GeneralFragment implements ChangePassView {

    @Inject ChangePassPresenter presenter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before the presenter is used below; without it
        // the presenter field would still be null at the onInit call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // The login comes from the stored preferences, not from the form, so the user never types
        // it here.
        String login = PreferenceSettings.from(context).getLogin();
        presenter.onInit(login);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_settings_change_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        EditText currentPass = (EditText)view.findViewById(R.id.change_pwd_current_pwd);
        EditText newPass = (EditText)view.findViewById(R.id.change_pwd_new_pwd);
        EditText repeatPass = (EditText)view.findViewById(R.id.change_pwd_repeat_pwd);
        // The listener reads the three fields at click time, so the presenter gets whatever the
        // fields hold at that moment, including empty strings.
        view.findViewById(R.id.change_pwd_submit).setOnClickListener(v -> presenter.onChangeClicked(
                currentPass.getText().toString(), newPass.getText().toString(), repeatPass.getText().toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching here and detaching in onPause pairs each attach with exactly one detach.
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        presenter.onDetach();
        super.onPause();
    }

    //region ChangePassView

    @Override
    public void hideKeyboard() {
        // Delegates to the GeneralFragment overload, passing the host activity.
        hideKeyboard(getActivity());
    }

    //endregion
}
