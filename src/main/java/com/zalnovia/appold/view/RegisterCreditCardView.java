/*
 * Inflates the card payment form into a vertical LinearLayout and keeps references to its eleven
 * text fields. Callers fill it from a card scan through the setters and call hasDataValid before
 * submitting. They then read each field through getters that trim the text; the card number getter
 * instead keeps only its digits.
 */
package com.zalnovia.appold.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalnovia.app.R;

import java.util.Locale;

/**
 * The card holder and card form of a new card payment. The scan button hands over to the
 * listener; a scanned card fills the number, the holder and the expiry.
 */
public class RegisterCreditCardView extends LinearLayout {

    public interface ScannerListener {
        void onScanCard();
    }

    private EditText mFirstName;
    private EditText mLastName;
    private EditText mEmail;
    private EditText mPhoneNumber;
    private EditText mCardNumber;
    private EditText mMonth;
    private EditText mYear;
    private EditText mVCC;
    private EditText mAddress;
    private EditText mCity;
    private EditText mZIPCode;

    public RegisterCreditCardView(Context context) {
        super(context);
        init(context);
    }

    public RegisterCreditCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this. The field lookups must come after inflate, which adds the
     * layout's views as children of this view; before that, findViewById finds nothing.
     */
    private void init(@NonNull Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_register_credit_card, this);
        mFirstName = (EditText) findViewById(R.id.et_first_name);
        mLastName = (EditText) findViewById(R.id.et_last_name);
        mEmail = (EditText) findViewById(R.id.et_email);
        mPhoneNumber = (EditText) findViewById(R.id.et_phone);
        mCardNumber = (EditText) findViewById(R.id.et_card_number);
        mMonth = (EditText) findViewById(R.id.et_expire_month);
        mYear = (EditText) findViewById(R.id.et_expire_year);
        mVCC = (EditText) findViewById(R.id.et_vcc);
        mAddress = (EditText) findViewById(R.id.et_address);
        mCity = (EditText) findViewById(R.id.et_city);
        mZIPCode = (EditText) findViewById(R.id.et_zip_code);
    }

    public void setScannerListener(@Nullable ScannerListener listener) {
        // A null listener clears the button's click handler. Each call replaces the handler set by
        // the one before.
        findViewById(R.id.b_scan_card).setOnClickListener(listener == null ? null : v -> listener.onScanCard());
    }

    /**
     * A null or empty formatted number falls back to the raw number.
     */
    public void setCardNumber(@Nullable String number, @Nullable String formattedNumber) {
        // The formatted number is shown; getCardNumber strips it back to digits.
        mCardNumber.setText(TextUtils.isEmpty(formattedNumber) ? number : formattedNumber);
    }

    /**
     * A scanned holder name is split at the last space into first and last name.
     */
    public void setCardHolderName(@Nullable String name) {
        // A null or empty name leaves both name fields as they are.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Trimming first keeps a trailing space from producing an empty last name.
        String trimmed = name.trim();
        // For example, "A B C" gives the first name "A B" and the last name "C". A single word
        // goes to the first name and clears the last name.
        int space = trimmed.lastIndexOf(' ');
        mFirstName.setText(space < 0 ? trimmed : trimmed.substring(0, space));
        mLastName.setText(space < 0 ? "" : trimmed.substring(space + 1));
    }

    public void setExpireDate(int month, int year) {
        // The month is zero-padded to two digits, so 3 shows as "03". The year is written as
        // given.
        mMonth.setText(String.format(Locale.ENGLISH, "%02d", month));
        mYear.setText(String.valueOf(year));
    }

    /**
     * Marks every empty field, and a card number that is not 12 to 19 digits, with an error.
     */
    public boolean hasDataValid() {
        boolean valid = true;
        // The loop does not stop at the first empty field, so every empty field gets its own error
        // mark.
        for (EditText field : new EditText[]{mFirstName, mLastName, mEmail, mPhoneNumber, mCardNumber,
                mMonth, mYear, mVCC, mAddress, mCity, mZIPCode}) {
            // Text made only of whitespace counts as empty.
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError(getContext().getString(R.string.mandatory_fields));
                valid = false;
            }
        }
        String number = getCardNumber();
        // The length is checked on the digits alone, so "4111 1111 1111 1111" counts as 16 and
        // passes. A value with no digits is not checked here.
        if (!TextUtils.isEmpty(number) && (number.length() < 12 || number.length() > 19)) {
            mCardNumber.setError(getContext().getString(R.string.error_card_number));
            valid = false;
        }
        return valid;
    }

    public String getFirstName() {
        return mFirstName.getText().toString().trim();
    }

    public String getLastName() {
        return mLastName.getText().toString().trim();
    }

    public String getEmail() {
        return mEmail.getText().toString().trim();
    }

    public String getPhoneNumber() {
        return mPhoneNumber.getText().toString().trim();
    }

    /**
     * The digits only, without the spaces of a formatted number.
     */
    public String getCardNumber() {
        // This drops every non-digit character, not only spaces, so dashes typed by the user are
        // removed as well.
        return mCardNumber.getText().toString().replaceAll("[^0-9]", "");
    }

    public String getMonth() {
        return mMonth.getText().toString().trim();
    }

    public String getYear() {
        return mYear.getText().toString().trim();
    }

    public String getAddress() {
        return mAddress.getText().toString().trim();
    }

    public String getCity() {
        return mCity.getText().toString().trim();
    }

    public String getZIPCode() {
        return mZIPCode.getText().toString().trim();
    }

    public String getVCC() {
        return mVCC.getText().toString().trim();
    }
}
