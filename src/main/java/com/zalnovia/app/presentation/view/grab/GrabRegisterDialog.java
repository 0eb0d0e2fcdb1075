/*
 * Shows a registration form in a dialog and relays it through an injected presenter. The presenter
 * fills the country, state and city spinners, country and state picks go back to it, and the
 * register button sends every field as one GrabRegisterData. The presenter is bound in
 * onViewCreated once all views are found, and released in onDestroyView. It drives the screen
 * through the GrabRegisterView callbacks. A contact picker can fill the phone field through
 * onActivityResult.
 */
package com.zalnovia.app.presentation.view.grab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalnovia.app.R;
import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenter;
import com.zalnovia.appold.adapters.SpinnerAdapter;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.update.Sequence;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class GrabRegisterDialog extends GeneralDialog implements GrabRegisterView {
    @Inject
    GrabRegisterPresenter presenter;

    /**
     * Both layouts are found in onViewCreated, and showProgress keeps exactly one of them visible.
     */
    @NonNull
    private View contentLayout;
    @NonNull
    private View progressLayout;

    /**
     * The spinners are read only when register is clicked, and each onUpdate method replaces their
     * contents as a whole.
     */
    @NonNull
    private Spinner countriesSpinner;
    @NonNull
    private Spinner statesSpinner;
    @NonNull
    private Spinner citiesSpinner;
    @NonNull
    private EditText phoneNumber;

    /**
     * Request code taken once, at class load, from Sequence. onActivityResult compares against it
     * to tell the contact pick apart from other results.
     */
    private final static int REQ_CONTACT = Sequence.get().nextInt();

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so presenter is already set when any later
        // lifecycle callback reaches it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_grab_register, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        progressLayout = view.findViewById(R.id.progress_bar);
        contentLayout = view.findViewById(R.id.content_layout);
        countriesSpinner = view.findViewById(R.id.country);
        statesSpinner = view.findViewById(R.id.state);
        citiesSpinner = view.findViewById(R.id.city);
        phoneNumber = view.findViewById(R.id.phone_number);

        EditText firstName = view.findViewById(R.id.first_name);
        EditText lastName = view.findViewById(R.id.last_name);
        EditText email = view.findViewById(R.id.email);
        // Every field is read at click time, not earlier. getSelectedItem is null for a spinner
        // with no items, so country, state or city can reach the presenter as null.
        view.findViewById(R.id.b_register).setOnClickListener(
                view1 -> presenter.onRegisterClicked(
                        new GrabRegisterData()
                                .setFirstName(firstName.getText().toString())
                                .setLastName(lastName.getText().toString())
                                .setPhoneNumber(phoneNumber.getText().toString())
                                .setEmail(email.getText().toString())
                                .setCountry((String) countriesSpinner.getSelectedItem())
                                .setState((String) statesSpinner.getSelectedItem())
                                .setCity((String) citiesSpinner.getSelectedItem())
                )
        );
        // The fragment itself is passed so the picked contact comes back through this dialog's
        // onActivityResult under REQ_CONTACT.
        view.findViewById(R.id.b_choose_contact).setOnClickListener(
                view1 -> AppTools.pickContact(this, REQ_CONTACT)
        );
        countriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is cast to String because every adapter here is built from a
                // List<String>. The city spinner has no listener; its value is read only on
                // register.
                presenter.onCountrySelected((String) adapterView.getAdapter().getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        statesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.onStateSelected((String) adapterView.getAdapter().getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Attach last, so any callback the presenter makes at once finds every view field and
        // listener already in place.
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        // Detach before the views are torn down so the presenter stops calling into a destroyed
        // layout.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onUpdateCountries(@NonNull List<String> countries) {
        // A new adapter replaces the old list and its selection rather than editing them in place.
        countriesSpinner.setAdapter(new SpinnerAdapter(getContext(), countries));
    }

    @Override
    public void onUpdateStates(@NonNull List<String> states) {
        statesSpinner.setAdapter(new SpinnerAdapter(getContext(), states));
    }

    @Override
    public void onUpdateCities(@NonNull List<String> cities) {
        citiesSpinner.setAdapter(new SpinnerAdapter(getContext(), cities));
    }

    @Override
    public void closeScreen() {
        dismiss();
    }

    @Override
    public void showProgress(boolean show) {
        // For example, show=true gives progress VISIBLE and content GONE, and show=false the
        // reverse.
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes leave the phone field unchanged.
        if (requestCode == REQ_CONTACT && resultCode == Activity.RESULT_OK) {
            phoneNumber.setText(AppTools.getPickedContact(getGeneralActivity(), data));
        }
    }
}
