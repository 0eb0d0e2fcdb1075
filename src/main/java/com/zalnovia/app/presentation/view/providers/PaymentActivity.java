/*
 * Hosts the payment flow for one provider or one past transaction: the static intent builders pack
 * a PaymentInitialData into the launch intent, and onCreate reads it back and hands it to the
 * injected presenter. The presenter drives screens through the shared NavigatorHolder. A
 * PaymentNavigator is bound to that holder only while the activity is resumed, and fragments go
 * into the fmt_frame container. onInit runs on every creation, including recreation after a
 * configuration change.
 */
package com.zalnovia.app.presentation.view.providers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenter;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.event.OnCancelLoadingEvent;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.NavigatorHolder;

public class PaymentActivity extends GeneralActivity {

    private static final String ARG_PAYMENT_DATA = "ARG_PAYMENT_DATA";

    @Inject
    NavigatorHolder navigatorHolder;
    @Inject
    PaymentProviderPresenter presenter;

    /**
     * Builds the launch intent from a chosen provider. Billing comes from isTagihan, and the
     * provider id and type are copied over; product id and product data stay null.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull Provider provider) {
        return new Intent(context, PaymentActivity.class)
                .putExtra(ARG_PAYMENT_DATA, new PaymentInitialData()
                        .setBilling(provider.isTagihan())
                        .setProviderId(provider.getProviderId())
                        .setProviderType(provider.getProviderType()));
    }

    /**
     * Builds the launch intent to repeat a past transaction. Billing is true only when the history
     * type is TrxType.BILL. The operator name becomes the provider id and the msisd becomes the
     * product data, while the provider type stays null.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull PaymentHistoryElement historyElement) {
        return new Intent(context, PaymentActivity.class)
                .putExtra(ARG_PAYMENT_DATA, new PaymentInitialData()
                        .setBilling(historyElement.getType() == TrxType.BILL)
                        .setProviderId(historyElement.getOperatorName())
                        .setProductId(historyElement.getProductId())
                        .setProductData(historyElement.getMsisd()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fields are filled before super.onCreate, so presenter and navigatorHolder are non-null
        // for everything that runs after it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fmt_payment);

        PaymentInitialData initialData = (PaymentInitialData) getIntent()
                .getSerializableExtra(ARG_PAYMENT_DATA);
        // Without the extra the screen throws at once, so the presenter never starts with no data.
        if (initialData == null) {
            throw new RuntimeException("This screen is created without correct parameters.");
        }
        presenter.onInit(initialData);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The navigator is attached here and detached in onPause, so navigation commands reach the
        // fragment manager only while fragments are resumed.
        navigatorHolder.setNavigator(new PaymentNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @SuppressWarnings("unused")
    public void onEvent(@NotNull OnCancelLoadingEvent event) {
        presenter.onCancelDataLoading();
    }
}
