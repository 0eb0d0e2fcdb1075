/*
 * Shows and holds the cash-out form: a radio choice between bank and e-money, a spinner of names
 * from the matching list, and text fields for account, recipient, amount and note. The two name
 * lists come from preference strings split on ";" in onAttach. Starting values come from the saved
 * instance state, or else from the State in the arguments, and onViewCreated copies that State
 * into the views. After that the views are the source of truth: the getters and isFieldsFilled
 * read them directly, and onSaveInstanceState copies them back into the State so a recreated
 * fragment restores them.
 */
package com.zalnovia.appold.screens.cashout;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zalnovia.app.R;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.ObjectTool;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class CashOutFieldsFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
  private static final String ARG_STATE = "ARG_STATE";

  private Spinner mBankName;
  private EditText mAccountNumber;
  private EditText mRecipientName;
  private EditText mAmount;
  private EditText mNote;
  private RadioGroup mRadioGroup;

  /**
   * Never null after onCreate, because a null State from the arguments or the saved state is
   * replaced with an empty one.
   */
  private State mState = new State();

  /**
   * These start empty so the contains checks in initBanksSpinner never meet null before onAttach
   * has run.
   */
  @NonNull private List<String> mBanks = Collections.emptyList();
  @NonNull private List<String> mEMoney = Collections.emptyList();

  public static CashOutFieldsFragment getInstance(@Nullable State state) {
    CashOutFieldsFragment fr = new CashOutFieldsFragment();
    fr.setArguments(new Bundle());
    fr.getArguments().putSerializable(ARG_STATE, state);
    return fr;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    final PreferenceSettings sets = PreferenceSettings.from(context);
    mBanks = ObjectTool.splitToList(sets.getRefundBanks(), ";");
    mEMoney = ObjectTool.splitToList(sets.getRefundEMoney(), ";");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Saved state takes priority over the arguments, so edits made before recreation are not
      // replaced by the initial State.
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
    return inflater.inflate(R.layout.fmt_chashout_fields, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRadioGroup = (RadioGroup) view.findViewById(R.id.refund_type_radio);
    mBankName = (Spinner) view.findViewById(R.id.et_bank_name);
    mAccountNumber = (EditText) view.findViewById(R.id.et_account_number);
    mRecipientName = (EditText) view.findViewById(R.id.et_recipient_name);
    mAmount = (EditText) view.findViewById(R.id.et_amount);
    mNote = (EditText) view.findViewById(R.id.et_note);
    initBanksSpinner();
    mAccountNumber.setText(mState.accountNumber);
    mRecipientName.setText(mState.recipientName);
    mAmount.setText(mState.amount);
    mNote.setText(mState.note);

    // The listener is attached after initBanksSpinner has checked a radio button, so that first
    // check does not reach onCheckedChanged, which would reset the restored bank name to the first
    // entry.
    mRadioGroup.setOnCheckedChangeListener(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mState.bankName = mBankName.getSelectedItem() == null ? null : mBankName.getSelectedItem().toString();
    mState.accountNumber = mAccountNumber.getText().toString();
    mState.recipientName = mRecipientName.getText().toString();
    mState.amount = mAmount.getText().toString();
    mState.note = mNote.getText().toString();
    outState.putSerializable(ARG_STATE, mState);
  }

  private void initBanksSpinner() {
    List<String> banksList;
    // The e-money list is chosen only when the current name is in it. Any other name, including
    // null, falls to the bank list.
    if (mEMoney.contains(mState.bankName)) banksList = mEMoney;
    else banksList = mBanks;

    mRadioGroup.check((banksList == mEMoney)?
            R.id.refund_type_emoney:R.id.refund_type_bank);

    final ArrayAdapter<String> banksAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, banksList);
    int selPos = -1;
    mBankName.setAdapter(banksAdapter);
    for (int i = 0; i < banksAdapter.getCount(); i++) {
      if (TextUtils.equals(mState.bankName, banksAdapter.getItem(i))) {
        selPos = i;
        break;
      }
    }
    // A name that is not in the list selects the first entry, e.g. name "X" with list [A, B]
    // becomes A. Only an empty list leaves -1, which clears the name.
    if (!banksAdapter.isEmpty() && selPos == -1) {
      selPos = 0;
    }
    if (selPos == -1) {
      mState.bankName = null;
    } else {
      mState.bankName = banksAdapter.getItem(selPos);
    }
    mBankName.setSelection(selPos);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    List<String> banksList;
    switch (checkedId){
      case R.id.refund_type_emoney:
        banksList = mEMoney;
        break;
      default:
        banksList = mBanks;
    }
    // Switching type preselects the first name of the new list, or null if that list is empty.
    // initBanksSpinner then checks the same radio id again, which RadioGroup ignores, so this
    // handler is not re-entered.
    mState.bankName = banksList.isEmpty() ? null : banksList.get(0);
    initBanksSpinner();
  }

  @NonNull
  public String getBankName() {
    // Returns "" rather than null when nothing is selected, so isFieldsFilled treats an empty name
    // list as unfilled.
    return mBankName.getSelectedItem() == null ?
        "" : mBankName.getSelectedItem().toString();
  }

  @NonNull
  public String getAccount() {
    return mAccountNumber.getText().toString();
  }

  @NonNull
  public String getRecipientName() {
    return mRecipientName.getText().toString();
  }

  @NonNull
  public String getAmount() {
    return mAmount.getText().toString();
  }

  @NonNull
  public String getNote() {
    return mNote.getText().toString();
  }

  public boolean isFieldsFilled() {
    // The note is optional; the other four fields must be non-empty, and whitespace alone counts
    // as filled.
    return !(TextUtils.isEmpty(getBankName()) || TextUtils.isEmpty(getAccount())
        || TextUtils.isEmpty(getRecipientName()) || TextUtils.isEmpty(getAmount()));
  }

  /**
   * Serializable snapshot of the form that travels through intents, arguments and saved state.
   * Setters return this for chaining, and every field may be null.
   */
  public static class State implements Serializable {

    @Nullable private String bankName;
    @Nullable private String accountNumber;
    @Nullable private String recipientName;
    @Nullable private String amount;
    @Nullable private String note;

    @NonNull
    public State setBankName(@Nullable String bankName) {
      this.bankName = bankName;
      return this;
    }

    @NonNull
    public State setAccountNumber(@Nullable String accountNumber) {
      this.accountNumber = accountNumber;
      return this;
    }

    @NonNull
    public State setRecipientName(@Nullable String recipientName) {
      this.recipientName = recipientName;
      return this;
    }

    @NonNull
    public State setAmount(@Nullable String amount) {
      this.amount = amount;
      return this;
    }

    @NonNull
    public State setNote(@Nullable String note) {
      this.note = note;
      return this;
    }
  }
}
