/*
 * Shows the result of a scanned QR purchase and sends cancel and submit taps to an injected
 * QRPresenter. The purchase info travels in the fragment arguments. Once the view exists, the
 * fragment reads it back, hands it to the presenter, and attaches itself as the presenter's view,
 * which fills the four text fields through showQRScanResult. The presenter is detached when the
 * view is destroyed.
 */
package com.zalnovia.app.presentation.view.qr;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.qr.QRPresenter;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class QRFragment extends GeneralFragment implements QRView {

    private static final String ARG_PURCHASE_INFO = "ARG_PURCHASE_INFO";
    /**
     * These view references are set in onViewCreated and are valid only until onDestroyView.
     */
    @NonNull
    private TextView trxId;
    @NonNull
    private TextView name;
    @NonNull
    private TextView description;
    @NonNull
    private TextView amount;

    @Inject
    QRPresenter presenter;

    @NonNull
    public static QRFragment getInstance(@NonNull QRPurchaseInfo purchaseInfo) {
        QRFragment result = new QRFragment();
        result.setArguments(new Bundle());
        result.getArguments().putSerializable(ARG_PURCHASE_INFO, purchaseInfo);
        return result;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter is in place before any later
        // callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_qr, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trxId = (TextView) view.findViewById(R.id.scan_result_trx);
        name = (TextView) view.findViewById(R.id.scan_result_name);
        description = (TextView) view.findViewById(R.id.scan_result_description);
        amount = (TextView) view.findViewById(R.id.scan_result_amount);
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> presenter.onCancelClicked());
        view.findViewById(R.id.b_submit).setOnClickListener(v -> presenter.onSubmitClicked());
        QRPurchaseInfo purchaseInfo = (QRPurchaseInfo) getArguments().getSerializable(ARG_PURCHASE_INFO);
        // Missing info means the fragment was not built through getInstance, and failing here
        // keeps a null from reaching the presenter.
        if (purchaseInfo == null) {
            throw new RuntimeException("QRPurchaseInfo is null.");
        }
        // The presenter gets the purchase info before the view is attached.
        presenter.onInit(purchaseInfo);
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from calling into views that are being torn down.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showQRScanResult(@NonNull QRPurchaseInfo info) {
        trxId.setText(info.getId());
        name.setText(info.getName());
        description.setText(info.getDescription());
        // The amount is passed as the format argument of the rp_price string resource.
        amount.setText(getResources().getString(R.string.rp_price, info.getAmount()));
    }

}
