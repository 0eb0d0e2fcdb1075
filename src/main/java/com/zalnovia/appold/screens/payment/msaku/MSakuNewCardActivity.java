/*
 * Collects a new card's details for the deposit passed in the launching intent, registers the card
 * and pays with it, then hands the deposit back to the caller. A card-scanner activity can fill
 * the form: its result is stored in onActivityResult and copied into the views in onResume. Submit
 * validates the form, then makePayment chains card registration and transfer off the main thread
 * and reports back on it. On success the result intent is set, and the card may be saved on the
 * backend before the screen finishes. Callers read the result with getDepositData.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.domain.deposit.MSakuNewCardInfo;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.deposit.AddMSakuCardRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.update.Sequence;
import com.zalnovia.appold.view.RegisterCreditCardView;
import com.octo.android.robospice.persistence.exception.SpiceException;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.reactivex.disposables.Disposable;

public class MSakuNewCardActivity extends GeneralActivity {

    /**
     * This key is used both ways: the launching intent carries a DepositMSakuModel under it, and
     * the result intent carries a DepositJSONElement under it.
     */
    private static final String ARG_MSAKU_DEPOSIT_DATA = "ARG_MSAKU_DEPOSIT_DATA";
    /**
     * onActivityResult matches this request code to recognise the scanner's answer.
     */
    private static final int REQ_CARD_SCANNER = Sequence.get().nextInt();

    private final @NonNull IRxSchedulers rxSchedulers = new RxSchedulersImpl();
    /**
     * Read from the launching intent in onCreate.
     */
    private @NonNull DepositMSakuModel mDepositMSakuModel;
    private @NonNull
    MSakuPaymentManager mPaymentManager;

    private @NonNull
    RegisterCreditCardView mCardInfo;
    private @NonNull
    CheckBox mSaveCardCB;
    /**
     * Holds the scanner result from onActivityResult until onResume applies it.
     */
    private @Nullable
    CreditCard mRecognizedData;
    /**
     * Subscription of the running payment. makePayment uses it to block a second submit, and
     * onDestroy disposes it.
     */
    private @Nullable
    Disposable mPaymentDisposable;

    public static Intent makeIntent(@NonNull Context context,
                                    @NonNull DepositMSakuModel depositMSakuModel) {
        return new Intent(context, MSakuNewCardActivity.class)
                .putExtra(ARG_MSAKU_DEPOSIT_DATA, depositMSakuModel);
    }

    @Nullable
    public static DepositJSONElement getDepositData(@Nullable Intent data) {
        // A null intent gives null. The cast expects the result intent built in onPaymentSuccess.
        return data == null ? null
                : (DepositJSONElement) data.getSerializableExtra(ARG_MSAKU_DEPOSIT_DATA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run first, because the payment manager and the amount label below both use the
        // model.
        mDepositMSakuModel =
                (DepositMSakuModel) getIntent().getSerializableExtra(ARG_MSAKU_DEPOSIT_DATA);

        mPaymentManager = new MSakuPaymentManager(this, mDepositMSakuModel);

        setContentView(R.layout.ac_msaku_pay_with_new_card);

        mCardInfo = findViewById(R.id.msaku_registry_card_info);
        mSaveCardCB = findViewById(R.id.cb_save_card);

        ((TextView) findViewById(R.id.tv_label)).setText(
                getString(R.string.msaku_new_card_label, mDepositMSakuModel.getAmountGross()));

        findViewById(R.id.b_submit)
                .setOnClickListener(view -> onSubmitClicked());

        // The scanner is told to also read the expiry date and the cardholder name. Its answer
        // comes back to onActivityResult under REQ_CARD_SCANNER.
        mCardInfo.setScannerListener(() -> startActivityForResult(new Intent(this, CardIOActivity.class)
                                .putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
                                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                                .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
                                .putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true),
                        REQ_CARD_SCANNER));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onActivityResult when the scanner returns, so the views are filled
        // here. Clearing the field afterwards stops a later resume from overwriting what the user
        // has edited.
        if (mRecognizedData != null) {
            mCardInfo.setCardNumber(mRecognizedData.cardNumber, mRecognizedData.getFormattedCardNumber());
            mCardInfo.setCardHolderName(mRecognizedData.cardholderName);
            // The scanned expiry is only copied when the scanner reports it as valid, so the date
            // field is otherwise left alone.
            if (mRecognizedData.isExpiryValid()) {
                mCardInfo.setExpireDate(mRecognizedData.expiryMonth, mRecognizedData.expiryYear);
            }
            mRecognizedData = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mPaymentDisposable != null) {
            mPaymentDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and results without a scan extra, such as a cancelled scan, are
        // ignored.
        if (requestCode == REQ_CARD_SCANNER && data != null &&
                data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            mRecognizedData = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
        }
    }

    private void onSubmitClicked() {
        // A tap on submit does nothing here unless the form reports valid data.
        if (mCardInfo.hasDataValid()) {
            makePayment();
        }
    }

    @SuppressLint("CheckResult")
    private void makePayment() {
        // A tap while a payment is in flight returns early. Once the chain succeeds or fails,
        // RxJava marks it disposed, so a new attempt can start.
        if (mPaymentDisposable != null && !mPaymentDisposable.isDisposed()) {
            return;
        }
        // The registration result feeds makeTransfer. subscribeOn(io) runs the init action and
        // both steps off the main thread. Results come back on the main thread, and an error from
        // either step is shown in a dialog with its message.
        mPaymentDisposable = mPaymentManager.registryCard(getNewCardInfo())
                .flatMap(
                        registerSuccess -> mPaymentManager.makeTransfer(registerSuccess)
                )
                .doOnSubscribe(mPaymentManager.getInitMSakuLibAction())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe(
                        success -> onPaymentSuccess(success),
                        throwable ->  new AlertDialog.Builder()
                                .setTitle(getString(R.string.error))
                                .setMessage(throwable.getMessage())
                                .createAndShow(getSupportFragmentManager())
                );
    }

    /**
     * Copies every form field into a fresh card-info object through chained setters.
     */
    private MSakuNewCardInfo getNewCardInfo() {
        return new MSakuNewCardInfo()
                .setFirstName(mCardInfo.getFirstName())
                .setLastName(mCardInfo.getLastName())
                .setEmail(mCardInfo.getEmail())
                .setPhoneNumber(mCardInfo.getPhoneNumber())
                .setCardNumber(mCardInfo.getCardNumber())
                .setMonth(mCardInfo.getMonth())
                .setYear(mCardInfo.getYear())
                .setAddress(mCardInfo.getAddress())
                .setCity(mCardInfo.getCity())
                .setZipCode(mCardInfo.getZIPCode())
                .setVCC(mCardInfo.getVCC());
    }

    final void onPaymentSuccess(@NonNull PaymentSuccess success) {
        // The result is set before the optional card save, so the caller gets RESULT_OK with the
        // deposit element whether or not saving succeeds.
        setResult(Activity.RESULT_OK,
                new Intent().putExtra(ARG_MSAKU_DEPOSIT_DATA,
                        mDepositMSakuModel.getDepositJSONElement()));

        Toast.makeText(this, R.string.msaku_payment_success, Toast.LENGTH_SHORT).show();

        RegisterSuccess cardInfo = success.getCardInfo();
        // The card is saved only if registration returned card info and the save checkbox is
        // ticked. Otherwise the screen closes at once.
        if (cardInfo == null || !mSaveCardCB.isChecked()) {
            finish();
        } else {
            // Add card to backend
            showLoader(getString(R.string.msaku_save_card_process), false);

            // Sends the form's card number together with the RSA, session and hash from
            // registration. The listener below closes the screen when the request ends.
            getSpiceManager().execute(
                    new AddMSakuCardRequest(getApplicationContext(),
                            mCardInfo.getCardNumber(),
                            cardInfo.getCardRSA(),
                            cardInfo.getSession(),
                            cardInfo.getCardHash()),
                    new SaveCardOnServerListener(this));
        }
    }

    /**
     * Static, so it does not capture the activity implicitly; the activity is passed to the
     * superclass instead.
     */
    private static class SaveCardOnServerListener extends SimpleRequestListener<MSakuCard.List> {

        public SaveCardOnServerListener(MSakuNewCardActivity activity) {
            super(activity);
        }

        @Override
        protected void showError(@NonNull String errorMessage) {
            // Swaps whatever message the server sent for a fixed "could not save card" text.
            super.showError(getActivity().getString(R.string.error_to_save_card));
        }

        @Override
        public void onRequestFailure(SpiceException exception) {
            super.onRequestFailure(exception);
            // The screen still closes, because the payment already succeeded and the result is
            // set.
            getActivity().finish();
        }

        @Override
        public void onRequestSuccess(MSakuCard.List result) {
            // After the superclass handling, the user sees a "card saved" toast and the screen
            // closes.
            super.onRequestSuccess(result);
            Toast.makeText(getActivity(), R.string.msaku_card_saved, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }
}
