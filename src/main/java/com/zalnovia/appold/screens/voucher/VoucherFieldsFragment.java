/*
 * Shows the form for one voucher. It keeps a serializable State with phone, voucher id and voucher
 * name, lets the user type a phone number or pick one from contacts, and shows the voucher's
 * picture and priced description loaded by an injected presenter. The State is read from saved
 * instance state first, otherwise from the arguments set by getInstance, and it must carry a
 * voucher id. The presenter gets the id in onViewCreated, is attached in onStart and detached in
 * onStop, and calls back showProgress and onSetupVoucherInfo; the latter also records the voucher
 * name used when saving.
 */
package com.zalnovia.appold.screens.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.update.Sequence;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;

import javax.inject.Inject;

public class VoucherFieldsFragment extends GeneralFragment
        implements View.OnClickListener, VoucherFieldsView {

    /**
     * Serializable so it can travel in both the fragment arguments and the saved instance state.
     * Phone and name change while the form is open; the id stays fixed.
     */
    public static class State implements Serializable {

        @Nullable
        private String phoneNumber;
        @Nullable
        private final String voucherId;
        @Nullable
        private String voucherName;

        public State(@Nullable String phoneNumber, @Nullable String voucherId, @Nullable String voucherName) {
            this.phoneNumber = phoneNumber;
            this.voucherId = voucherId;
            this.voucherName = voucherName;
        }
    }

    private static final String ARG_STATE = "ARG_STATE";
    /**
     * Request code is drawn from Sequence once, when the class is initialised, and is checked
     * again in onActivityResult.
     */
    private static final int REQ_PICK_CONTACT = Sequence.get().nextInt();

    @Inject
    VoucherFieldsPresenter presenter;

    /**
     * The view fields are assigned in onViewCreated and are null before that, despite the
     * annotations.
     */
    @NonNull
    private View progressView;
    @NonNull
    private View voucherInfoLayout;
    @NonNull
    private ImageView voucherImage;
    @NonNull
    private TextView voucherDescription;
    @NonNull
    private EditText phone;

    @NonNull
    private State state;

    /**
     * A null state is stored as it is and makes onCreate throw, so callers must pass a State that
     * has a voucher id.
     */
    @NonNull
    public static VoucherFieldsFragment getInstance(@Nullable State state) {
        VoucherFieldsFragment fragment = new VoucherFieldsFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable(ARG_STATE, state);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is set before any later
        // lifecycle step can use it.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        State state = null;
        // Saved instance state is preferred over the arguments, so a phone number typed before a
        // recreation is restored instead of the one the fragment was created with.
        if(savedInstanceState != null) {
            state = (State) savedInstanceState.getSerializable(ARG_STATE);
        } else if (getArguments() != null) {
            state = (State) getArguments().getSerializable(ARG_STATE);
        }

        // Fails at once when there is no voucher id, because both the presenter's load and a saved
        // favorite depend on it.
        if (state != null && state.voucherId != null) {
            this.state = state;
        } else {
            throw new RuntimeException("State could not be null OR with a voucher that NULL.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_voucher_fields, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressView = view.findViewById(R.id.progress_bar);
        voucherInfoLayout = view.findViewById(R.id.content_layout);

        voucherImage = view.findViewById(R.id.image);
        voucherDescription = view.findViewById(R.id.title);
        phone = view.findViewById(R.id.phone_number);
        view.findViewById(R.id.b_choose_contact).setOnClickListener(this);

        // Fills the field with the stored or restored phone number before the presenter is
        // started.
        phone.setText(state.phoneNumber);

        // Only stores the id; the request itself starts in onStart through onAttach.
        presenter.onInit(state.voucherId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the live text into state just before it is serialised, because the phone field is
        // otherwise read only on demand.
        state.phoneNumber = phone.getText().toString();
        outState.putSerializable(ARG_STATE, state);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start attaches the view and launches a new voucher load, and onStop detaches and
        // cancels it, so the info is reloaded each time the screen returns.
        presenter.onAttach(this);
    }

    @Override
    public void onStop() {
        presenter.onDetach();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // The choose-contact button is the only view given this listener, so any click means
        // picking a contact.
        AppTools.pickContact(this, REQ_PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // A cancelled pick or any other request code leaves the phone text unchanged.
            phone.setText(AppTools.getPickedContact(getGeneralActivity(), data));
        }
    }

    @NonNull
    public String getPhone() {
        return phone.getText().toString();
    }

    @Nullable
    public String getVoucherId() {
        return state.voucherId;
    }

    @Nullable
    public String getVoucherName() {
        return state.voucherName;
    }

    /**
     * Only the phone is checked, because onCreate already guarantees the voucher id.
     */
    public boolean isFieldsFilled() {
        return !TextUtils.isEmpty(getPhone());
    }

    @Override
    public void onSetupVoucherInfo(@NonNull VoucherPrice voucherPrice) {
        // An empty image address skips loading, so the image view keeps what it already showed.
        if (!voucherPrice.getImage().isEmpty()) {
            Picasso.with(getContext()).load(voucherPrice.getImage()).into(voucherImage);
        }
        String description = getString(R.string.voucher_description_with_price,
                voucherPrice.getDescription(),
                voucherPrice.getPrice());
        voucherDescription.setText(description);
        // Keeps the description as the voucher name so a favorite saved afterwards carries it.
        // Until the load finishes, the name is the one passed in with the State.
        state.voucherName = voucherPrice.getDescription();
    }

    @Override
    public void showProgress(boolean show) {
        // Progress and content never show together: showProgress(true) shows the bar and hides the
        // content layout, and false does the reverse.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        voucherInfoLayout.setVisibility(!show ? View.VISIBLE : View.GONE);
    }
}
