/*
 * Phone-number payment screen that acts as the view of PaymentPhonePresenter. The user types a
 * number and picks a provider from a spinner. The presenter answers with provider lists, a
 * provider selection, products and loader state through the PaymentPhoneView callbacks. On first
 * creation the argument number is normalised, given to presenter.onInit and shown. The presenter
 * is attached whenever a view is created and detached in onDestroyView. Text and spinner listeners
 * are live only between onResume and onPause, so changes made before resuming are not reported
 * back.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenter;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneView;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.tools.AppTools;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Provider-number payment entering fragment.
 */

public class PaymentPhoneFragment extends AbstractOperatorFragment implements PaymentPhoneView {

    private static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";

    @Inject
    PaymentPhonePresenter presenter;

    @NonNull
    private Spinner providerSpinner;

    @NonNull
    private EditText phoneNumber;

    /**
     * Looked up from the root view, so it can lie outside this fragment's layout. It is null when
     * no root view or matching id exists, which onShowProvidersLoader checks.
     */
    @Nullable
    private View loadingView;

    /**
     * Kept as single instances so onPause removes exactly the object that onResume added.
     */
    @NonNull
    private final ProviderChangeListener providerChangeListener = new ProviderChangeListener();
    @NonNull
    private final PhoneNumberWatcher phoneNumberWatcher = new PhoneNumberWatcher();

    public static PaymentPhoneFragment getInstance(@Nullable final String phoneNumber) {
        final PaymentPhoneFragment fragment = new PaymentPhoneFragment();
        // A null phone number is stored as null and passed to AppTools.correctMsisdPrefix on first
        // view creation.
        fragment.setArguments(new Bundle());
        fragment.getArguments().putString(ARG_PHONE_NUMBER, phoneNumber);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fmt_payment_operator;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View rootView = view.getRootView();
        loadingView = rootView == null ? null : rootView.findViewById(R.id.root_progress_bar);
        providerSpinner = (Spinner)view.findViewById(R.id.sp_providers);
        // The layout is shared with PaymentOperatorFragment, which never touches the spinner. Only
        // this screen makes it visible.
        providerSpinner.setVisibility(View.VISIBLE);
        phoneNumber = (EditText)view.findViewById(R.id.et_number);
        // First creation only: onInit gets the normalised argument before it is shown. This
        // setText runs before onResume adds the watcher, so it does not echo back to the
        // presenter.
        if (savedInstanceState == null) {
            //noinspection ConstantConditions
            final String defaultPhoneNumber =
                    AppTools.correctMsisdPrefix(getArguments().getString(ARG_PHONE_NUMBER));
            presenter.onInit(defaultPhoneNumber);
            phoneNumber.setText(defaultPhoneNumber);
        }
        // Runs on every view creation, including restored ones where onInit is skipped. It is
        // paired with onDetach in onDestroyView.
        presenter.onAttach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneNumber.addTextChangedListener(phoneNumberWatcher);
        providerSpinner.setOnItemSelectedListener(providerChangeListener);
    }

    @Override
    public void onPause() {
        // Listeners are removed before super.onPause, in the reverse order of onResume.
        providerSpinner.setOnItemSelectedListener(null);
        phoneNumber.removeTextChangedListener(phoneNumberWatcher);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @NonNull
    @Override
    protected String getOperatorNumber() {
        return AppTools.correctMsisdPrefix(phoneNumber.getText().toString());
    }

    @Override
    public void onShowProviders(@NonNull final List<Provider> providers) {
        // A new adapter replaces the old one on every call.
        providerSpinner.setAdapter(new ProviderAdapter(getContext(), providers));
    }

    @Override
    public void onSelectProvider(@NonNull final Provider provider) {
        // Requires onShowProviders to have set a ProviderAdapter first. A negative position, such
        // as for a provider missing from the list, falls back to the first item.
        final int position = ((ProviderAdapter)providerSpinner.getAdapter()).getPosition(provider);
        providerSpinner.setSelection(position < 0 ? 0 : position);
    }

    @Override
    public void onShowProducts(@NonNull final List<ProductPrice> productPrices) {
        // No product id is passed, so the base class gets only the price list.
        super.onSetPricesList(productPrices, null);
    }

    @Override
    public void onShowProvidersLoader(final boolean show) {
        // Acts only when both the loader and this fragment's view exist. The fragment turns
        // INVISIBLE rather than GONE, so it keeps its space while the loader shows.
        if(loadingView != null && this.getView() != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            getView().setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void setNumber(@NonNull final String number) {
        phoneNumber.setText(number);
        // While resumed, setText already fires the watcher with the normalised text. The presenter
        // then also receives the raw number here, so it can be notified twice for one call.
        presenter.onPhoneNumberChanged(number);
    }


    private class PhoneNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable phoneNumber) {
            // Every edit is normalised before it reaches the presenter.
            PaymentPhoneFragment.this.presenter.onPhoneNumberChanged(AppTools.correctMsisdPrefix(phoneNumber.toString()));
        }
    }

    private class ProviderChangeListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                                   final long id) {
            // Reads the spinner's selected item instead of using the position. This cast requires
            // the adapter's items to be Provider objects.
            PaymentPhoneFragment.this.presenter.onProviderSelected((com.zalnovia.app.models.providers.Provider) providerSpinner.getSelectedItem());
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {

        }
    }
}
