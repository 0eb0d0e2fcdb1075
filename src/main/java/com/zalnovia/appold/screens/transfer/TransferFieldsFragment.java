/*
 * Form for a balance transfer: phone (typed or picked from contacts), amount, note, and an
 * optional debt receiver behind a checkbox. A Serializable State carries the four values both
 * ways. It comes from the arguments or saved state, fills the views once they exist, and is
 * refreshed from the views when state is saved. Parent screens read the values through the getters
 * and gate submission on isFieldsFilled; the getters read the EditTexts, so they work only after
 * onViewCreated.
 */
package com.zalnovia.appold.screens.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.update.Sequence;

import java.io.Serializable;

public class TransferFieldsFragment extends GeneralFragment implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int REQ_PICK_CONTACT = Sequence.get().nextInt();

    private static final String ARG_STATE = "ARG_STATE";

    /**
     * Serializable snapshot of the four fields; any of them may be null, which shows as an empty
     * field.
     */
    public static class State implements Serializable {

        @Nullable
        private String mPhone;
        @Nullable
        private String mAmount;
        @Nullable
        private String mNote;
        @Nullable
        private String mDebtReceiver;

        public State() {
        }

        public State(@Nullable String phone, @Nullable String amount, @Nullable String note,
                     @Nullable String debtReceiver) {
            mPhone = phone;
            mAmount = amount;
            mNote = note;
            mDebtReceiver = debtReceiver;
        }
    }

    /**
     * Not null after onCreate, which replaces any missing state with an empty one.
     */
    private State mState = new State();

    private EditText mPhone;
    private View mContactPicker;
    private EditText mAmount;
    private EditText mNote;
    private CheckBox mDebtView;
    private EditText mDebtReceiver;

    public static TransferFieldsFragment getInstance(@Nullable State state) {
        TransferFieldsFragment fragment = new TransferFieldsFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable(ARG_STATE, state);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so edits survive recreation. A missing
        // key in either bundle yields null and falls through to the empty State.
        if (savedInstanceState != null) {
            mState = (State) savedInstanceState.getSerializable(ARG_STATE);
        } else if (getArguments() != null) {
            mState = (State) getArguments().getSerializable(ARG_STATE);
        }
        if (mState == null) {
            mState = new State();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_transfer_fields, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPhone = (EditText) view.findViewById(R.id.et_number);
        mContactPicker = view.findViewById(R.id.b_choose_contact);
        mAmount = (EditText) view.findViewById(R.id.et_amount);
        mNote = (EditText) view.findViewById(R.id.et_note);
        mDebtView = (CheckBox) view.findViewById(R.id.cb_mark_as_debt);
        mDebtReceiver = (EditText) view.findViewById(R.id.et_debt_receiver);

        mPhone.setText(mState.mPhone);
        mAmount.setText(mState.mAmount);
        mNote.setText(mState.mNote);
        // The checkbox is checked exactly when the state holds a non-empty debt receiver. It is
        // set before the listener is attached, so no clearing happens here.
        mDebtView.setChecked(!TextUtils.isEmpty(mState.mDebtReceiver));
        mDebtReceiver.setText(mState.mDebtReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached only while resumed. The explicit onCheckedChanged call syncs the
        // receiver's visibility with the restored checkbox state.
        mContactPicker.setOnClickListener(this);
        mDebtView.setOnCheckedChangeListener(this);
        onCheckedChanged(mDebtView, mDebtView.isChecked());
    }

    @Override
    public void onPause() {
        // Detached again before pausing, so no clicks or check changes are handled while paused.
        mDebtView.setOnCheckedChangeListener(null);
        mContactPicker.setOnClickListener(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the live text into mState before saving, so the bundle holds what the user typed
        // rather than the initial arguments.
        mState.mPhone = mPhone.getText().toString();
        mState.mAmount = mAmount.getText().toString();
        mState.mNote = mNote.getText().toString();
        mState.mDebtReceiver = mDebtReceiver.getText().toString();
        outState.putSerializable(ARG_STATE, mState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also clears the receiver, so a hidden value is never returned by
        // getDebtReceiver.
        mDebtReceiver.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (!isChecked) {
            mDebtReceiver.setText(null);
        }
    }

    @NonNull
    public String getPhone() {
        return mPhone.getText().toString();
    }

    @NonNull
    public String getAmount() {
        return mAmount.getText().toString();
    }

    @NonNull
    public String getNote() {
        return mNote.getText().toString();
    }

    @NonNull
    public String getDebtReceiver() {
        return mDebtReceiver.getText().toString();
    }

    public boolean isFieldsFilled() {
        // Requires a non-empty phone, a non-empty all-digit amount, and a receiver when debt is
        // checked. Phone "0812" with amount "500" and the box unchecked passes; amount "5.00"
        // fails on the dot; a checked box with an empty receiver fails. Digits-only does not limit
        // size, so a very long amount still passes here.
        return !TextUtils.isEmpty(getPhone()) &&
                !TextUtils.isEmpty(getAmount()) && TextUtils.isDigitsOnly(getAmount()) &&
                (!mDebtView.isChecked() || !TextUtils.isEmpty(getDebtReceiver()));
    }

    //==========================================================================
    // CONTACT PICKER

    @Override
    public void onClick(View v) {
        AppTools.pickContact(this, REQ_PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // Only a successful pick for this request replaces the phone; a cancelled pick leaves
            // it unchanged.
            mPhone.setText(AppTools.getPickedContact(getGeneralActivity(), data));
        }
    }

}
