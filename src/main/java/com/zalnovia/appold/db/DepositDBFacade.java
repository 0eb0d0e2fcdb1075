/*
 * Maps DepositJSONElement objects to rows of the DEPOSIT table through the base facade. It adds
 * two calls keyed by payment id: one sets STATUS to Confirm, the other tells whether the stored
 * status is Pending. The payment date is kept as epoch milliseconds. The amount is read back as an
 * int and turned into text.
 */
package com.zalnovia.appold.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.net.deposit.DepositJSONElement;

import java.util.Date;
import java.util.List;

/**
 * The deposits (balance bought by card, e-cash or MSaku) in the DEPOSIT table, "Pending" until
 * the payment is confirmed.
 */
public class DepositDBFacade extends AbstractDBFacade<DepositJSONElement> {

    private static final String TABLE = "DEPOSIT";
    private static final String PAYMENT_ID = "PAYMENT_ID";
    private static final String PAYMENT_DATE = "PAYMENT_DATE";
    private static final String RS_ID = "RS_ID";
    private static final String AMOUNT = "AMOUNT";
    private static final String STATUS = "STATUS";
    private static final String KIND = "KIND";

    /**
     * The exact strings matched by isPending and written by confirmPayment; a status stored in
     * another case does not count as pending.
     */
    private static final String STATUS_PENDING = "Pending";
    private static final String STATUS_CONFIRM = "Confirm";

    /**
     * Marks the deposit with this payment id as confirmed.
     *
     * @return true when a stored deposit was changed.
     */
    public boolean confirmPayment(@NonNull String paymentId) {
        // Only STATUS is in the values, so the other columns of the row keep what was stored.
        ContentValues values = new ContentValues();
        values.put(STATUS, STATUS_CONFIRM);
        // Every row with this payment id is updated, so true only means that at least one row
        // matched.
        return getDatabase().update(TABLE, values, PAYMENT_ID + " = ?", new String[]{paymentId}) > 0;
    }

    /**
     * True when a deposit with this payment id is stored and still pending.
     */
    public boolean isPending(@NonNull String paymentId) {
        List<DepositJSONElement> records = getRecords(PAYMENT_ID + " = ?", new String[]{paymentId});
        // Only the first matching row is checked; a missing deposit or one already set to Confirm
        // gives false.
        return !records.isEmpty() && STATUS_PENDING.equals(records.get(0).getStatus());
    }

    @NonNull
    @Override
    protected String getTableName() {
        return TABLE;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(@NonNull DepositJSONElement element) {
        ContentValues values = new ContentValues();
        values.put(PAYMENT_ID, element.getPaymentId());
        // getTime gives epoch milliseconds; a null date is stored as null so fromCursor can
        // restore it as null.
        values.put(PAYMENT_DATE, element.getPaymentDate() == null ? null : element.getPaymentDate().getTime());
        values.put(RS_ID, element.getRsId());
        values.put(AMOUNT, element.getAmount());
        values.put(STATUS, element.getStatus());
        values.put(KIND, element.getKind());
        return values;
    }

    @NonNull
    @Override
    protected DepositJSONElement fromCursor(@NonNull Cursor cursor) {
        DepositJSONElement element = new DepositJSONElement();
        element.setId(getLong(cursor, COLUMN_ID));
        element.setPaymentId(getString(cursor, PAYMENT_ID));
        Long paymentDate = getLong(cursor, PAYMENT_DATE);
        // A null column gives a null date rather than a Date at epoch zero.
        element.setPaymentDate(paymentDate == null ? null : new Date(paymentDate));
        element.setRsId(getString(cursor, RS_ID));
        // The column is read with getInt and turned back into text, so a stored 15000 returns as
        // "15000".
        element.setAmount(String.valueOf(getInt(cursor, AMOUNT)));
        element.setStatus(getString(cursor, STATUS));
        element.setKind(getInt(cursor, KIND));
        return element;
    }
}
