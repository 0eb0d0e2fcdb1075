/*
 * Shows the user's account details, which MyAccountPresenter delivers through the MyAccountView
 * callback. The presenter is injected in onAttach and is asked to load once, when the view is
 * first created. It is attached to this fragment only from onResume to onPause, so results are
 * applied only while the fragment is visible. A cancel-loading event is passed on to the
 * presenter.
 */
package com.zalnovia.app.presentation.view.myaccount;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenter;
import com.zalnovia.appold.domain.event.OnCancelLoadingEvent;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class MyAccountFragment extends GeneralFragment implements MyAccountView {

    @Inject
    MyAccountPresenter presenter;


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter exists for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_my_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Loading starts only on first creation; when the view is rebuilt from saved state, onInit
        // is not called.
        if (savedInstanceState == null)
            presenter.onInit();

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        presenter.onDetach();
        super.onPause();
    }


    //
    // Subscriptions
    //

    @Override
    public void onUserInfoLoaded(@Nullable UserInfoResponse userInfo) {
        View layout = getView();
        // A result that arrives after the view is destroyed, or that carries no data, changes
        // nothing.
        if (layout == null || userInfo == null) return;
        ((TextView) layout.findViewById(R.id.user_name))
                .setText(userInfo.getUserName());
        ((TextView) layout.findViewById(R.id.user_rs_id))
                .setText(userInfo.getId());
        ((TextView) layout.findViewById(R.id.user_contact))
                .setText(userInfo.getContact());
        ((TextView) layout.findViewById(R.id.user_email))
                .setText(userInfo.getEmail());
        ((TextView) layout.findViewById(R.id.user_status))
                .setText(userInfo.getStatus());
        ((TextView) layout.findViewById(R.id.user_sms_transaction))
                .setText(userInfo.getHasPhone());
        // Only the exact level "RESELLER" selects the agent label; any other value, including
        // null, shows the personal label.
        boolean isAgent = "RESELLER".equals(userInfo.getLevel());
        ((TextView) layout.findViewById(R.id.user_level))
                .setText(isAgent ? R.string.level_agent : R.string.level_personal);
        // An empty expiry string hides the whole expiry row; getAgentExpire must be non-null here,
        // or isEmpty throws.
        if (userInfo.getAgentExpire().isEmpty()) {
            layout.findViewById(R.id.user_agent_expire_row).setVisibility(View.GONE);
        } else {
            ((TextView) layout.findViewById(R.id.user_agent_expire))
                    .setText(userInfo.getAgentExpire());
        }
    }


    //
    // Events
    //

    public void onEvent(@NonNull OnCancelLoadingEvent event) {
        presenter.onLoadingCancel();
    }
}
