/*
 * Final step of creating a split bill: each friend's share sits in an editable row, and a note
 * plus submit send the bill. onCreate reads the main data and friend list from the Intent and
 * builds an SBCreateNewPresenter. It then wires the average, cancel and submit buttons before
 * onAttachView. The presenter fills the screen through onCreateUI and redraws rows with
 * onUpdateFriends; a share edit is reported when its field loses focus. The caller gets either
 * RESULT_OK with the SplitBill or a custom cancel code, checked with hasCanceledByUser.
 */
package com.zalnovia.appold.screens.splitbill.view;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.SBCreateNewInteractorImpl;
import com.zalnovia.appold.business.splitbill.SBCreateNewMapper;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;
import com.zalnovia.appold.screens.splitbill.model.SBFriendData;
import com.zalnovia.appold.screens.splitbill.presenter.SBCreateNewPresenter;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.List;

/**
 * Last step of a new split bill: each person's share (average or typed), a note, and the submit
 * that sends the bill.
 */
public class SBCreateNewActivity extends GeneralActivity implements ISBCreateNewView {

    /**
     * Extra keys: the first two carry the input in, and ARG_SPLIT_BILL carries the sent bill out.
     */
    private static final String ARG_MAIN_DATA = "ARG_MAIN_DATA";
    private static final String ARG_FRIENDS = "ARG_FRIENDS";
    private static final String ARG_SPLIT_BILL = "ARG_SPLIT_BILL";
    /**
     * RESULT_FIRST_USER is 1, so this is 2; it differs from RESULT_CANCELED, which the platform
     * returns when the screen finishes with no result set.
     */
    private static final int RESULT_CANCELED_BY_USER = Activity.RESULT_FIRST_USER + 1;

    private SBCreateNewPresenter mPresenter;
    private LinearLayout mFriends;
    private View mSubmit;
    private EditText mNote;

    /**
     * Both inputs are Serializable; the friends travel inside ListContainer, which keeps its own
     * copy of the list.
     */
    public static Intent makeIntent(@NonNull Context context, @NonNull SBCreateMainData mainData,
                                    @NonNull SBFriendData.ListContainer friends) {
        return new Intent(context, SBCreateNewActivity.class)
                .putExtra(ARG_MAIN_DATA, mainData)
                .putExtra(ARG_FRIENDS, friends);
    }

    public static boolean hasCanceledByUser(int resultCode) {
        return resultCode == RESULT_CANCELED_BY_USER;
    }

    @Nullable
    public static SplitBill getSplitBill(@Nullable Intent data) {
        // Null if no Intent came back or it lacks the extra that setResultSuccess puts.
        return data == null ? null : (SplitBill) data.getSerializableExtra(ARG_SPLIT_BILL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // The screen's own layout is inflated into the frame of the shared toolbar layout.
        View.inflate(this, R.layout.ac_sb_create_new, (ViewGroup) findViewById(R.id.fmt_frame));
        // The casts expect the extras that makeIntent puts; if the activity is started any other
        // way, the presenter gets null data.
        mPresenter = new SBCreateNewPresenter(
                (SBCreateMainData) getIntent().getSerializableExtra(ARG_MAIN_DATA),
                (SBFriendData.ListContainer) getIntent().getSerializableExtra(ARG_FRIENDS),
                new SBCreateNewInteractorImpl(PreferenceSettings.from(this),
                        new SplitBillRepositoryImpl(new UserInfoRepositoryImpl(this)), new SBCreateNewMapper()),
                new RxSchedulersImpl());
        mFriends = (LinearLayout) findViewById(R.id.ll_friends);
        mNote = (EditText) findViewById(R.id.et_note);
        mSubmit = findViewById(R.id.b_submit);
        mSubmit.setOnClickListener(v -> {
            // Clearing focus first fires the focused amount field's listener, so a share still
            // being typed reaches the presenter before the submit does.
            View focused = getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            // The note is read only at submit time, not as it is typed.
            mPresenter.onSubmitClicked(mNote.getText().toString());
        });
        findViewById(R.id.b_average).setOnClickListener(v -> mPresenter.onAverageClicked());
        findViewById(R.id.b_cancel).setOnClickListener(v -> mPresenter.onCancelClicked());
        // Called last, after every field and listener is set, since the presenter may call
        // onCreateUI right away.
        mPresenter.onAttachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super, so the presenter no longer reaches this activity.
        mPresenter.onDetachView();
        super.onDestroy();
    }

    @Override
    public void onCreateUI(@NonNull SBCreateNewUI ui) {
        ((TextView) findViewById(R.id.tv_total)).setText(ui.getTotalAmount());
        ((TextView) findViewById(R.id.tv_description)).setText(ui.getDescription());
        ((TextView) findViewById(R.id.tv_friends)).setText(ui.getFriends());
        // Setting the note here does not notify the presenter; the note is read only on submit.
        mNote.setText(ui.getComment());
        // Rows are built by the same path used for later share updates.
        onUpdateFriends(ui.getFriendItems());
    }

    @Override
    public void enableSubmitBtn(boolean enable) {
        mSubmit.setEnabled(enable);
    }

    /**
     * One row per person; a share typed by the user goes to the presenter when the field loses
     * focus.
     */
    @Override
    public void onUpdateFriends(@NonNull List<SBCreateNewUI.FriendItem> friends) {
        // The old rows go without reporting their stale text when their focus is cleared.
        for (int i = 0; i < mFriends.getChildCount(); i++) {
            View row = mFriends.getChildAt(i);
            row.findViewById(R.id.et_amount).setOnFocusChangeListener(null);
        }
        mFriends.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final SBCreateNewUI.FriendItem friend : friends) {
            // Inflated with attachToRoot false, so the row gets the parent's layout params but is
            // added explicitly below.
            View row = inflater.inflate(R.layout.li_sb_create_friend, mFriends, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(friend.getFriendName());
            final EditText amount = (EditText) row.findViewById(R.id.et_amount);
            amount.setText(friend.getAmount());
            // Each listener keeps the friend item its row was built from.
            amount.setOnFocusChangeListener((v, hasFocus) -> {
                String text = amount.getText().toString();
                // Reports only when focus is lost and the text differs from the item's amount,
                // e.g. an item at 25000 changed to 30000 is sent, but one left at 25000 is not;
                // gaining focus never reports.
                if (!hasFocus && !text.equals(friend.getAmount())) {
                    // The presenter gets the row's original item together with the new text.
                    mPresenter.onAmountChangedByUser(friend, text);
                }
            });
            mFriends.addView(row);
        }
    }

    @Override
    public void setResultCancelledByUser() {
        // No data Intent goes with this code, so getSplitBill returns null for it.
        setResult(RESULT_CANCELED_BY_USER);
    }

    @Override
    public void setResultSuccess(@NonNull SplitBill splitBill) {
        // Only sets the result; onCloseScreen does the finishing.
        setResult(Activity.RESULT_OK, new Intent().putExtra(ARG_SPLIT_BILL, splitBill));
    }

    @Override
    public void showLoaderDialog(boolean cancellable) {
        showLoader(null, cancellable);
    }

    @Override
    public void hideLoaderDialog() {
        hideLoader();
    }

    @Override
    public void showAlertMessage(@NonNull String message) {
        // This AlertDialog is the app's own dialog class, shown through the fragment manager.
        new AlertDialog.Builder().setMessage(message).createAndShow(getSupportFragmentManager());
    }

    @Override
    public void onCloseScreen() {
        finish();
    }
}
