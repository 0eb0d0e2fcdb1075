/*
 * Lists the user's stored MSaku cards for one deposit and lets the user pay with a card or delete
 * it. On first start the cards are fetched through the spice manager. Whenever the list is empty,
 * after loading or after a removal, the user is sent straight to MSakuNewCardActivity. Tapping or
 * long-pressing a card opens a confirmation dialog that carries the card in its bundle. The answer
 * comes back as an OnConfirmEvent over EventBus, and a confirmed payment runs through
 * MSakuPaymentManager, finishing with RESULT_OK and the deposit data.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.domain.event.OnCancelLoadingEvent;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.deposit.GetMSakuCardsRequest;
import com.zalnovia.appold.network.deposit.RemoveMSakuCardRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.tools.decorator.SimpleDividerItemDecoration;
import com.zalnovia.appold.update.Sequence;

import de.greenrobot.event.EventBus;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MSakuListOfCardsActivity extends GeneralActivity
        implements CardsAdapter.OnCardSelectListener {
    /**
     * Bundle key under which the tapped card travels through the confirmation dialog and comes
     * back in OnConfirmEvent.getData().
     */
    private static final String ARG_SELECTED_CARD = "ARG_SELECTED_CARD";
    private static final String ARG_MSAKU_DEPOSIT_DATA = "ARG_MSAKU_DEPOSIT_DATA";

    /**
     * Request ids taken from Sequence when the class loads; onActivityResult and onEvent tell
     * flows apart only by comparing against these, so they must all differ.
     */
    private static final int REQ_NEW_CARD = Sequence.get().nextInt();
    private static final int REQ_CONF_MAKE_PAYMENT = Sequence.get().nextInt();
    private static final int REQ_CONF_REMOVE_CARD = Sequence.get().nextInt();

    @NonNull
    private final CardsAdapter mCardsAdapter = new CardsAdapter(this);
    @NonNull
    private DepositMSakuModel mDepositMSakuModel;
    /**
     * Makes onStart fetch the cards only once per instance, so coming back from the new-card
     * screen does not reload them; it is not saved, so a recreated activity fetches again.
     */
    private boolean mCardsHasLoaded;
    @NonNull
    public static Intent makeIntent(@NonNull Context context, @NonNull DepositMSakuModel depositMSakuModel) {
        return new Intent(context, MSakuListOfCardsActivity.class).putExtra(ARG_MSAKU_DEPOSIT_DATA, depositMSakuModel);
    }

    /**
     * Reads the result extra, which onActivityResult and onPaymentSuccess fill with a
     * DepositJSONElement under the same key that makeIntent uses for the input model; a null
     * intent gives null.
     */
    @Nullable
    public static DepositJSONElement getDepositData(@Nullable Intent data) {
        return data == null ? null : (DepositJSONElement)data.getSerializableExtra(ARG_MSAKU_DEPOSIT_DATA);
    }

    @NonNull
    private MSakuPaymentManager mPaymentManager;
    @NonNull
    private IRxSchedulers rxSchedulers = new RxSchedulersImpl();
    private @Nullable
    Disposable mPaymentDisposable;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model must be read before the payment manager is built, because the manager is
        // constructed with it.
        mDepositMSakuModel = (DepositMSakuModel) getIntent().getSerializableExtra(ARG_MSAKU_DEPOSIT_DATA);
        mPaymentManager = new MSakuPaymentManager(this, mDepositMSakuModel);

        setContentView(R.layout.ac_msaku_list_of_cards);

        ((TextView)findViewById(R.id.tv_label)).setText(getString(R.string.msaku_card_list_label, mDepositMSakuModel.getAmountGross()));

        final RecyclerView rv = (RecyclerView)findViewById(R.id.rv_cards);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new SimpleDividerItemDecoration(getResources().getDrawable(R.drawable.friends_divider)));

        rv.setAdapter(mCardsAdapter);

        mCardsAdapter.setOnCardSelectListener(this);

        final View addButton = findViewById(R.id.fab_add_new_card);
        addButton.setOnClickListener(v -> onAddNewCard());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The loader is shown only when a fetch actually starts; OnCreditCardListener handles both
        // success and failure of that fetch.
        if(!mCardsHasLoaded) {
            showLoader(null);
            getSpiceManager().execute(new GetMSakuCardsRequest(getApplicationContext()), new OnCreditCardListener(this));
        }

        // Registered only while started, so confirmation and cancel events reach onEvent only
        // while the screen is visible; events posted while it is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops a payment still in flight, so its success or error callback never touches a
        // destroyed activity.
        if (mPaymentDisposable != null) {
            mPaymentDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Success always passes the new card's deposit data up and closes. A cancel also closes
        // when no cards exist: with an empty list, RESULT_CANCELED is forwarded and the screen
        // finishes, because it has nothing to show. With cards present, a cancel keeps this list
        // open.
        if(requestCode == REQ_NEW_CARD && (resultCode == RESULT_OK || mCardsAdapter.isEmpty())) {
            setResult(resultCode, new Intent().putExtra(ARG_MSAKU_DEPOSIT_DATA, MSakuNewCardActivity.getDepositData(data)));
            finish();
        }
    }

    /**
     * Cancelling the loading state closes the whole screen instead of leaving an unloaded list.
     */
    public void onEvent(@NotNull OnCancelLoadingEvent event) {
        finish();
    }

    private void onCardsLoaded(@Nullable final MSakuCard.List cards) {
        // A null response counts as an empty list, which then leads straight into the add-card
        // flow.
        mCardsAdapter.setCards(cards == null ? new MSakuCard.List() : cards);
        mCardsHasLoaded = true;

        if(mCardsAdapter.isEmpty()) {
            onAddNewCard();
        }
    }

    /**
     * Removes the card object returned by the removal request; if that empties the list, the
     * add-card screen opens just as it does after an empty load.
     */
    private void onCardRemoved(@NonNull final MSakuCard card) {
        mCardsAdapter.removeCard(card);

        if(mCardsAdapter.isEmpty()) {
            onAddNewCard();
        }
    }

    private void onAddNewCard() {
        startActivityForResult(MSakuNewCardActivity.makeIntent(this, mDepositMSakuModel), REQ_NEW_CARD);
    }

    @Override
    public void onCardSelected(@NonNull final MSakuCard card) {
        final Bundle data = new Bundle();
        data.putSerializable(ARG_SELECTED_CARD, card);

        ConfirmationDialog.showSingle(
                getSupportFragmentManager(),
                getString(R.string.msg_conf_make_payment, card.getCardNumber(), mDepositMSakuModel.getAmountGross()),
                REQ_CONF_MAKE_PAYMENT,
                data);
    }

    @Override
    public void onCardLongPressed(@NonNull final MSakuCard card) {
        final Bundle data = new Bundle();
        data.putSerializable(ARG_SELECTED_CARD, card);

        ConfirmationDialog.showSingle(
                getSupportFragmentManager(),
                getString(R.string.msg_conf_remove_card, card.getCardNumber()),
                REQ_CONF_REMOVE_CARD,
                data);
    }

    public void onEvent(@NonNull final OnConfirmEvent confirmEvent) {
        // The event carries no card when its bundle is absent; such events, declined dialogs and
        // unknown request ids are all ignored.
        final MSakuCard card = confirmEvent.getData() == null ? null : (MSakuCard)confirmEvent.getData().getSerializable(ARG_SELECTED_CARD);

        if(confirmEvent.isHasConfirmed() && card != null) {
            if(confirmEvent.getRequestId() == REQ_CONF_MAKE_PAYMENT) {
                makeTransfer(card);
            }
            else if(confirmEvent.getRequestId() == REQ_CONF_REMOVE_CARD) {
                removeCard(card);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void makeTransfer(@NonNull final MSakuCard card) {
        // Ignores a second confirmation while a transfer is still running, so one card cannot be
        // charged twice in parallel.
        if (mPaymentDisposable != null && !mPaymentDisposable.isDisposed()) {
            return;
        }
        // The init action runs when the chain is subscribed, before the transfer starts. Work runs
        // on the io scheduler and results come back on the main thread. A failure only shows its
        // message in an alert and leaves the screen open for another try.
        mPaymentDisposable = mPaymentManager.makeTransfer(card.getRegisterSuccess())
                .doOnSubscribe(mPaymentManager.getInitMSakuLibAction())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe(this::onPaymentSuccess, throwable -> {
                    new AlertDialog.Builder()
                            .setTitle(getString(R.string.error))
                            .setMessage(throwable.getMessage())
                            .createAndShow(getSupportFragmentManager());
                });
    }

    private void removeCard(@NonNull final MSakuCard card) {
        showLoader(null);
        getSpiceManager().execute(new RemoveMSakuCardRequest(this, card), new OnRemoveCardListener(this));
    }

    /**
     * Package-private so it can be used as the method reference in makeTransfer; the result always
     * carries the model's deposit element, not data from the payment.
     */
    final void onPaymentSuccess(@NonNull final PaymentSuccess paymentSuccess) {
        setResult(RESULT_OK, new Intent().putExtra(ARG_MSAKU_DEPOSIT_DATA, mDepositMSakuModel.getDepositJSONElement()));
        Toast.makeText(this, R.string.msaku_payment_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Static nested class holding an explicit activity reference, so it receives the fetched card
     * list and passes it on.
     */
    private static class OnCreditCardListener extends SimpleRequestListener<MSakuCard.List> {
        @NonNull
        private MSakuListOfCardsActivity mActivity;

        public OnCreditCardListener(@NotNull final MSakuListOfCardsActivity activity) {
            super(activity);
            mActivity = activity;
        }

        @Override
        protected void showError(@NonNull String errorMessage) {
            // A failed fetch closes the screen after the toast, because there is no list to show.
            Toast.makeText(mActivity, errorMessage, Toast.LENGTH_LONG).show();
            mActivity.finish();
        }

        @Override
        public void onRequestSuccess(MSakuCard.List result) {
            super.onRequestSuccess(result);
            mActivity.onCardsLoaded(result);
        }
    }

    /**
     * Does not override showError, so failed removals are reported however SimpleRequestListener
     * handles them.
     */
    private static class OnRemoveCardListener extends SimpleRequestListener<MSakuCard> {
        @NonNull
        private MSakuListOfCardsActivity mActivity;

        public OnRemoveCardListener(@NonNull final MSakuListOfCardsActivity activity) {
            super(activity);
            mActivity = activity;
        }

        @Override
        public void onRequestSuccess(MSakuCard result) {
            super.onRequestSuccess(result);
            mActivity.onCardRemoved(result);
        }
    }
}
