/*
 * Shows one received split bill, looked up by the id that makeIntent stored, and lets the user pay
 * or reject it. The presenter is created in onCreate, attached in onStart and detached in onStop,
 * so view callbacks arrive only while the screen is started. Buttons, the back key, menu creation
 * and the buy-deposit dialog all report to the presenter. The presenter picks the result:
 * RESULT_OK with the SBInbox, which getSBInboxItem reads, or the buy-deposit code returned by
 * getBuyDepositResultCode. The balance is drawn into the options menu only once that menu exists.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.SBInboxDetailsInteractorImpl;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.splitbill.model.SBInboxDetailsUI;
import com.zalnovia.appold.screens.splitbill.presenter.SBInboxDetailsPresenter;
import com.zalnovia.appold.tools.EventBusImpl;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A split bill someone sent the user: the share to pay, with pay and reject buttons. Without
 * enough balance it offers to buy deposit.
 */
public class SBInboxDetailsActivity extends GeneralActivity implements ISBInboxDetailsView, IBuyDepositClickListener {

    private static final String ARG_BILL_ID = "ARG_BILL_ID";
    private static final String ARG_SB_INBOX = "ARG_SB_INBOX";
    /**
     * A user-defined result code, RESULT_FIRST_USER (1) + 2 = 3, kept apart from RESULT_OK and
     * RESULT_CANCELED.
     */
    private static final int RESULT_BUY_DEPOSIT = Activity.RESULT_FIRST_USER + 2;

    private SBInboxDetailsPresenter mPresenter;
    /**
     * The last balance received; it is read only inside showCyruskuBalance.
     */
    private int mBalance;
    @Nullable
    private Menu mMenu;

    public static Intent makeIntent(@NonNull Context context, @NonNull String billId) {
        return new Intent(context, SBInboxDetailsActivity.class).putExtra(ARG_BILL_ID, billId);
    }

    @Nullable
    public static SBInbox getSBInboxItem(@Nullable Intent data) {
        return data == null ? null : (SBInbox) data.getSerializableExtra(ARG_SB_INBOX);
    }

    public static int getBuyDepositResultCode() {
        return RESULT_BUY_DEPOSIT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sb_inbox_details);
        UserInfoRepositoryImpl userInfoRepository = new UserInfoRepositoryImpl(this);
        // The interactor and its repository share one user-info repository instance.
        mPresenter = new SBInboxDetailsPresenter(this, getIntent().getStringExtra(ARG_BILL_ID),
                new SBInboxDetailsInteractorImpl(new SplitBillRepositoryImpl(userInfoRepository), userInfoRepository),
                new EventBusImpl(), new RxSchedulersImpl());
        findViewById(R.id.b_submit).setOnClickListener(v -> mPresenter.onSubmitClicked());
        findViewById(R.id.b_reject).setOnClickListener(v -> mPresenter.onRejectClicked());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching in onStart rather than onCreate reconnects the presenter each time the screen
        // comes back from onStop.
        mPresenter.onStart(this);
    }

    @Override
    protected void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored so that showCyruskuBalance can rewrite the menu later. Returning true shows the
        // menu.
        mMenu = menu;
        mPresenter.onOptionsMenuCreated();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the screen by itself; the presenter decides,
        // for example by calling onCloseScreen.
        mPresenter.onBackButton();
    }

    /**
     * The balance is shown in the action bar.
     */
    @Override
    public void showCyruskuBalance(int balance) {
        mBalance = balance;
        // A balance that arrives before the menu exists is stored but not drawn.
        if (mMenu != null) {
            // Clearing first makes repeated updates replace the single balance item instead of
            // adding more.
            mMenu.clear();
            mMenu.add(getString(R.string.rp_price, String.valueOf(mBalance)));
        }
    }

    @Override
    public void updateSplitBillData(@NonNull SBInboxDetailsUI data) {
        ((TextView) findViewById(R.id.tv_sender)).setText(data.getSenderName());
        TextView status = (TextView) findViewById(R.id.tv_status);
        status.setText(data.getStatusTitle());
        // getStatusColor returns a color resource id, which is resolved here.
        status.setTextColor(getResources().getColor(data.getStatusColor()));
        ((TextView) findViewById(R.id.tv_date)).setText(data.getDateOfSplitBill() == null ? ""
                : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(data.getDateOfSplitBill()));
        ((TextView) findViewById(R.id.tv_amount)).setText(getString(R.string.rp_price, String.valueOf(data.getAmountToPay())));
        ((TextView) findViewById(R.id.tv_description)).setText(data.getDescription());
        ((TextView) findViewById(R.id.tv_note)).setText(data.getNote());
        ((TextView) findViewById(R.id.tv_reject_message)).setText(data.getRejectMsg());
        // Pay and reject share one enable flag, so they are always enabled or disabled together.
        findViewById(R.id.b_submit).setEnabled(data.isChangeStatusBtnEnable());
        findViewById(R.id.b_reject).setEnabled(data.isChangeStatusBtnEnable());
    }

    @Override
    public void showRejectConfirmationDialog(@NonNull String description) {
        // A new input field is built for each dialog; it is final so the button lambda can read
        // it.
        final EditText reason = new EditText(this);
        reason.setHint(R.string.sb_reject_reason);
        // The reason text reaches the presenter only through the reject button; cancel just closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(description)
                .setView(reason)
                .setPositiveButton(R.string.sb_reject, (dialog, which) -> mPresenter.onRejectConfirmed(reason.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showAlertWithBuyBalanceBtn(@NonNull String message) {
        BuyDepositAlertDialog.showDialog(getSupportFragmentManager(), message);
    }

    @Override
    public void onBuyDepositClicked() {
        mPresenter.onBuyDepositClicked();
    }

    @Override
    public void setBuyDepositResult() {
        // No data intent is attached, so getSBInboxItem returns null for this result.
        setResult(RESULT_BUY_DEPOSIT);
    }

    @Override
    public void setFinishResult(@NonNull SBInbox splitBill) {
        // Only sets the result; the screen is finished separately, by onCloseScreen.
        setResult(Activity.RESULT_OK, new Intent().putExtra(ARG_SB_INBOX, splitBill));
    }

    @Override
    public void showLoaderDialog(boolean cancellable) {
        // Shows the loader with no message.
        showLoader(null, cancellable);
    }

    @Override
    public void hideLoaderDialog() {
        hideLoader();
    }

    @Override
    public void showAlertMessage(@NonNull String message) {
        // Uses the app's own AlertDialog builder, not the support AlertDialog imported above,
        // hence the full name.
        new com.zalnovia.appold.dialogs.AlertDialog.Builder().setMessage(message)
                .createAndShow(getSupportFragmentManager());
    }

    @Override
    public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
        ConfirmationDialog.showSingle(getSupportFragmentManager(), message, reqId, data);
    }

    @Override
    public void showToast(@NonNull CharSequence message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    @Override
    public void onCloseScreen() {
        finish();
    }
}
