/*
 * Manages balance top-ups and their settings. onCreate shows stored promo, bank and account texts,
 * and wires the deposit code, virtual account and amount controls. onStart asks the server for
 * each bank's virtual account number. Those answers override the stored numbers on screen through
 * mServerAccounts. Picking an amount leads through a pay-kind dialog to a card or web payment
 * activity. Its result is checked with checkCreditCardStatus and reported by toast.
 */
package com.zalnovia.appold.screens.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.adapters.DepositAdapter;
import com.zalnovia.appold.domain.deposit.DepositId;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.deposit.VANumber;
import com.zalnovia.appold.domain.event.OnVirtualAccountChangedEvent;
import com.zalnovia.appold.net.creditcard.CreditCardCheckReceiver;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.deposit.CreditCardMSakuRequest;
import com.zalnovia.appold.network.deposit.CreditCardRequest;
import com.zalnovia.appold.network.deposit.GetVANumberRequest;
import com.zalnovia.appold.network.deposit.SetDepositIdCodeRequest;
import com.zalnovia.appold.network.deposit.SetVANumberRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.payment.CreditCardActivity;
import com.zalnovia.appold.screens.payment.msaku.MSakuListOfCardsActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.update.Sequence;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Buying balance: the bank transfer details (deposit code, virtual accounts, bank info) and the
 * deposit amounts, each payable by card or e-cash. A paid deposit is checked with the server and
 * confirmed. The deposit code and the virtual account numbers can be changed here.
 */
public class DepositActivity extends GeneralActivity {

    /**
     * Request codes are drawn from Sequence when the class loads; onActivityResult tells the two
     * payment flows apart by them.
     */
    private static final int REQ_CREDIT_CARD = Sequence.get().nextInt();
    private static final int REQ_MSAKU = Sequence.get().nextInt();

    /**
     * The bank types the server knows, with their display names; SetVANumberRequest stores each
     * in its own setting.
     */
    private static final String[] BANK_TYPES = {"bca", "permata", "mandiri", "niaga"};
    /**
     * Parallel to BANK_TYPES and to the stored array in showAccounts: index i is the same bank in
     * all three.
     */
    private static final String[] BANK_NAMES = {"BCA", "Permata", "Mandiri", "CIMB Niaga"};

    /**
     * Numbers the server reported for the banks, by bank type.
     */
    private final Map<String, String> mServerAccounts = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_balance_layout);
        View.inflate(this, R.layout.ac_deposit, (ViewGroup) findViewById(R.id.fmt_frame));

        PreferenceSettings settings = PreferenceSettings.from(this);
        setText(R.id.tv_promo, settings.getPromoText());
        setText(R.id.tv_bank_info, settings.getBankInfo());
        // The first pass shows stored values only; server numbers arrive later from onStart.
        showAccounts();

        final EditText depositId = (EditText) findViewById(R.id.et_deposit_id);
        findViewById(R.id.b_set_deposit_id).setOnClickListener(v -> onSetDepositId(depositId.getText().toString().trim()));

        final Spinner bank = (Spinner) findViewById(R.id.sp_va_bank);
        ArrayAdapter<String> banksAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, BANK_NAMES);
        banksAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bank.setAdapter(banksAdapter);
        final EditText vaNumber = (EditText) findViewById(R.id.et_va_number);
        findViewById(R.id.b_set_va).setOnClickListener(v -> onSetVirtualAccount(
                BANK_TYPES[bank.getSelectedItemPosition()], vaNumber.getText().toString().trim()));

        final String[] amounts = settings.getAmounts();
        ListView amountsList = (ListView) findViewById(R.id.lv_amounts);
        amountsList.setAdapter(new DepositAdapter(this, amounts));
        // Positions index the same amounts array the adapter was built from.
        amountsList.setOnItemClickListener((parent, view, position, id) -> onAmountSelected(amounts[position]));
    }

    private void setText(int viewId, @Nullable String text) {
        TextView view = (TextView) findViewById(viewId);
        view.setText(text);
        // Null or empty text hides the view instead of leaving an empty gap.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void showAccounts() {
        PreferenceSettings settings = PreferenceSettings.from(this);
        // The deposit code line appears only when a code is stored.
        setText(R.id.tv_deposit_id, TextUtils.isEmpty(settings.getUserKodeuniq()) ? null
                : getString(R.string.deposit_code, settings.getUserKodeuniq()));
        String[] stored = {settings.getVirtualAccountBCA(), settings.getVirtualAccountPermata(),
                settings.getVirtualAccountMandiri(), settings.getVirtualAccountNiaga()};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < BANK_TYPES.length; i++) {
            String fromServer = mServerAccounts.get(BANK_TYPES[i]);
            // A non-empty server number wins over the stored setting for the same bank.
            appendAccount(builder, BANK_NAMES[i], TextUtils.isEmpty(fromServer) ? stored[i] : fromServer);
        }
        // If every bank is empty, the builder stays empty and the view is hidden.
        setText(R.id.tv_virtual_accounts, builder.toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The server's current numbers; they are shown, not stored.
        for (final String bankType : BANK_TYPES) {
            // Runs on every onStart, so the server numbers are refetched each time the screen
            // returns to the foreground.
            getSpiceManager().execute(new GetVANumberRequest(this, bankType),
                    new SimpleRequestListener<VANumber>(this) {
                        @Override
                        protected void showError(@NonNull String errorText) {
                            // A bank without an account is not an error for this screen.
                        }

                        @Override
                        public void onRequestSuccess(VANumber result) {
                            super.onRequestSuccess(result);
                            // A null reply leaves that bank's entry as it was.
                            if (result != null) {
                                mServerAccounts.put(bankType, result.getAccountNumber());
                                showAccounts();
                            }
                        }
                    });
        }
    }

    /**
     * Runs showAccounts on the UI thread because it updates views.
     */
    public void onEvent(@NonNull OnVirtualAccountChangedEvent event) {
        runOnUiThread(this::showAccounts);
    }

    private void onSetDepositId(@NonNull String depositId) {
        // Blank input sends nothing.
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        showLoader(null);
        getSpiceManager().execute(new SetDepositIdCodeRequest(this, depositId),
                new SimpleRequestListener<DepositId>(this) {
                    @Override
                    public void onRequestSuccess(DepositId result) {
                        super.onRequestSuccess(result);
                        // Redraws with the stored settings, which include the deposit code.
                        showAccounts();
                    }
                });
    }

    private void onSetVirtualAccount(@NonNull final String bankType, @NonNull String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        showLoader(null);
        getSpiceManager().execute(new SetVANumberRequest(this, number, bankType),
                new SimpleRequestListener<VANumber>(this) {
                    @Override
                    public void onRequestSuccess(VANumber result) {
                        super.onRequestSuccess(result);
                        // Drops the server number so the stored setting for this bank is shown.
                        mServerAccounts.remove(bankType);
                        showAccounts();
                    }
                });
    }

    private static void appendAccount(@NonNull StringBuilder builder, @NonNull String bank, @Nullable String account) {
        // Empty accounts are skipped. Lines are joined with line breaks, so Permata and Niaga
        // being empty gives "BCA: 1\nMandiri: 2".
        if (!TextUtils.isEmpty(account)) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(bank).append(": ").append(account);
        }
    }

    /**
     * Asks how to pay the amount: by card or by e-cash.
     */
    private void onAmountSelected(@NonNull String amount) {
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.deposit_pay_by_card)
                .setItems(R.array.deposit_pay_kinds, (dialog, which) -> onPayKindSelected(amount, which == 0 ? 3 : 4))
                .show();
    }

    /**
     * Prepares a deposit of the kind for the amount: a card deposit goes to MSaku when the server
     * enables it, to the card web page otherwise; an e-cash deposit goes to the e-cash web page.
     */
    private void onPayKindSelected(@NonNull String amount, int depositKind) {
        showLoader(null);
        // Only kind 3 can take the MSaku path, and only when the setting enables it.
        if (depositKind == 3 && PreferenceSettings.from(this).isMSakuProcessing()) {
            getSpiceManager().execute(new CreditCardMSakuRequest(this, amount),
                    new SimpleRequestListener<DepositMSakuModel>(this) {
                        @Override
                        public void onRequestSuccess(DepositMSakuModel model) {
                            super.onRequestSuccess(model);
                            // The MSaku card list returns its deposit data under REQ_MSAKU.
                            startActivityForResult(MSakuListOfCardsActivity.makeIntent(DepositActivity.this, model), REQ_MSAKU);
                        }
                    });
        } else {
            // Kind 4 always comes here, and so does kind 3 when MSaku is off; the kind is sent
            // along with the amount.
            getSpiceManager().execute(new CreditCardRequest(this, depositKind, amount),
                    new SimpleRequestListener<DepositJSONElement>(this) {
                        @Override
                        public void onRequestSuccess(DepositJSONElement element) {
                            super.onRequestSuccess(element);
                            startActivityForResult(CreditCardActivity.createIntent(DepositActivity.this, element), REQ_CREDIT_CARD);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed payment screens are ignored without any message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        DepositJSONElement element = null;
        // Each request code has its own way to read the deposit data; any other code leaves
        // element null and nothing is checked.
        if (requestCode == REQ_CREDIT_CARD) {
            element = CreditCardActivity.getDepositData(data);
        } else if (requestCode == REQ_MSAKU) {
            element = MSakuListOfCardsActivity.getDepositData(data);
        }
        if (element != null) {
            // The status check is inherited. This listener only shows the result: success, or a
            // removed payment.
            checkCreditCardStatus(element, new CreditCardCheckReceiver.OnSuccessListener() {
                @Override
                public void onSuccess() {
                    Toast.makeText(DepositActivity.this, R.string.deposit_success, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRemoved() {
                    Toast.makeText(DepositActivity.this, R.string.msg_error_payment_removed, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
