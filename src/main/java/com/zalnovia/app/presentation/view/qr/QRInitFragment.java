/*
 * Start screen of the QR flow: a single scan button whose tap goes to an injected QRInitPresenter.
 * The presenter launches other activities through onStartActivityForResult. Their results come
 * back in onActivityResult, are wrapped in one OnActivityResult object and are handed to the
 * presenter. The presenter is attached once the view exists and is detached when it is destroyed.
 */
package com.zalnovia.app.presentation.view.qr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenter;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class QRInitFragment extends GeneralFragment implements QRInitView {

    @Inject
    QRInitPresenter presenter;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_init_qr, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.b_scan_qr).setOnClickListener(v -> presenter.onScanClicked());
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        // Launching from the fragment, not its activity, sends the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(new OnActivityResult(requestCode, resultCode, data));
    }

}
