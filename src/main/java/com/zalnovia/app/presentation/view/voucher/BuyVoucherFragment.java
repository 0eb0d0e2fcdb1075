/*
 * Shows one voucher's image, description and price, with an editable phone number and buttons to
 * order, view details or pick a contact. getInstance stores the voucher id and phone in the
 * fragment arguments. onViewCreated reads them, binds the views and calls presenter.onInit with
 * the id. The presenter is attached only between onResume and onPause, and sends data back through
 * onShowVoucherInfo and showProgress. A picked contact replaces the phone text through
 * onActivityResult.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenter;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.update.Sequence;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class BuyVoucherFragment extends GeneralFragment implements BuyVoucherView {

    //region === [CONST] ================================================================================================
    private static final String ARG_VOUCHER_ID = "ARG_VOUCHER_ID";
    private static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";

    /**
     * The value is taken once, when the class is initialised, and the same number is checked in
     * onActivityResult to recognise the contact-picker result.
     */
    private static final int REQ_CONTACT = Sequence.get().nextInt();

    //endregion

    //region === [FIELDS] ===============================================================================================

    @Inject
    BuyVoucherPresenter presenter;

    //region --- [VIEWS] ---
    @NonNull private ImageView image;
    @NonNull private TextView description;
    @NonNull private TextView price;
    @NonNull private EditText phoneNumber;

    /**
     * This view may be absent from the host layout. In that case showProgress does nothing.
     */
    @Nullable private View loadingView;
    //endregion

    //endregion

    //region === [CONSTRUCT] ==============================================================================================

    public static BuyVoucherFragment getInstance(@NonNull VoucherScreenPaymentInfo info) {
        BuyVoucherFragment result = new BuyVoucherFragment();
        // The framework restores fragment arguments after recreation, so the id and phone survive
        // it.
        result.setArguments(new Bundle());
        result.getArguments().putString(ARG_VOUCHER_ID, info.getVoucherId());
        result.getArguments().putString(ARG_PHONE_NUMBER, info.getPhoneNumber());
        return result;
    }

    //endregion

    //region === [OVERRIDE] ==============================================================================================

    @Override
    public void onAttach(Context context) {
        // The support injector must run before super.onAttach so the presenter is ready for later
        // callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fmt_voucher_buy, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        View rootView = view.getRootView();
        image = (ImageView) view.findViewById(R.id.image);
        description = (TextView) view.findViewById(R.id.description);
        price = (TextView) view.findViewById(R.id.price);
        // The progress bar is searched for in the root view, outside this fragment's own layout.
        loadingView = rootView == null ? null : rootView.findViewById(R.id.root_progress_bar);

        phoneNumber = (EditText) view.findViewById(R.id.phone_number);
        // Bundle.getString with a default returns "" when the phone was stored as null, so the
        // field never shows "null".
        phoneNumber.setText(getArguments().getString(ARG_PHONE_NUMBER, ""));

        // The phone text is read at click time, so it includes manual edits and picked contacts.
        view.findViewById(R.id.b_submit).setOnClickListener((view1) -> presenter.onOrderClicked(phoneNumber.getText().toString()));

        view.findViewById(R.id.b_details).setOnClickListener((view1) -> presenter.onDetailsClicked());

        view.findViewById(R.id.b_choose_contact).setOnClickListener((view1) -> AppTools.pickContact(this, REQ_CONTACT));

        // A missing voucher id reaches the presenter as "" rather than null.
        presenter.onInit(getArguments().getString(ARG_VOUCHER_ID, ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        // The presenter is detached before super.onPause, so it stops sending view calls while the
        // fragment is pausing.
        presenter.onDetach();
        super.onPause();
    }
    //endregion

    //region === [PUBLIC] ==============================================================================================
    @Override
    public void onShowVoucherInfo(@NonNull VoucherPrice voucherPrice) {
        // Picasso rejects an empty path, so an empty image string leaves the ImageView unchanged.
        if (!voucherPrice.getImage().isEmpty()){
            Picasso.with(getContext())
                    .load(voucherPrice.getImage())
                    .into(image);
        }

        description.setText(voucherPrice.getDescription());
        // The price is converted to text and inserted into the rp_price format; for example, a
        // price of 50000 is inserted as "50000".
        price.setText(getString(R.string.rp_price, String.valueOf(voucherPrice.getPrice())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a different request code leaves the phone field as it was. super is
        // still called in every case.
        if (requestCode == REQ_CONTACT && resultCode == Activity.RESULT_OK) {
            phoneNumber.setText(AppTools.getPickedContact(getActivity(), data));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onEvent(@NonNull OnConfirmEvent event) {
        presenter.onBuyVoucherConfirmed(event);
    }

    @Override
    public void showProgress(boolean show) {
        // Both the progress view and the fragment view must exist. INVISIBLE keeps the content's
        // layout space while the spinner shows.
        if (loadingView != null && getView() != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            getView().setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    //endregion

}
