/*
 * Maps one payment history entry to and from a row of the HISTORY table, one column per field. The
 * three overrides supply the table name and the two conversions declared by AbstractDBFacade.
 * toContentValues writes no id column, while fromCursor reads the id back from COLUMN_ID. The
 * payment date travels as epoch milliseconds in a long column, and a missing date stays null in
 * both directions.
 */
package com.zalnovia.appold.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.topup.PaymentHistoryElement;

import java.util.Date;

/**
 * The payment history (top-ups, type 0, and bill payments, type 1) in the HISTORY table. The id
 * of a row is the server's transaction id.
 */
public class HistoryDBFacade extends AbstractDBFacade<PaymentHistoryElement> {

    private static final String TABLE = "HISTORY";
    /**
     * Both conversions use these column constants, so writing and reading stay in step when a name
     * changes.
     */
    private static final String LOGIN = "LOGIN";
    private static final String TYPE = "TYPE";
    private static final String STATUS = "STATUS";
    private static final String MESSAGE = "MESSAGE";
    private static final String PRODUCT_ID = "PRODUCT_ID";
    private static final String OPERATOR_NAME = "OPERATOR_NAME";
    private static final String MSISDN = "MSISDN";
    private static final String SERIAL_NUMBER = "SERIAL_NUMBER";
    private static final String AMOUNT = "AMOUNT";
    private static final String PAYMENT_DATE = "PAYMENT_DATE";

    @NonNull
    @Override
    protected String getTableName() {
        return TABLE;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(@NonNull PaymentHistoryElement element) {
        ContentValues values = new ContentValues();
        values.put(LOGIN, element.getLogin());
        values.put(TYPE, element.getType());
        values.put(STATUS, element.getStatus());
        values.put(MESSAGE, element.getMessage());
        values.put(PRODUCT_ID, element.getProductId());
        values.put(OPERATOR_NAME, element.getOperatorName());
        values.put(MSISDN, element.getMsisd());
        values.put(SERIAL_NUMBER, element.getSerialNumber());
        values.put(AMOUNT, element.getAmount());
        // A Date is stored as getTime(), so a date 1500 ms after the epoch becomes 1500. A null
        // date is put as null instead of being dereferenced.
        values.put(PAYMENT_DATE, element.getPaymentDate() == null ? null : element.getPaymentDate().getTime());
        return values;
    }

    @NonNull
    @Override
    protected PaymentHistoryElement fromCursor(@NonNull Cursor cursor) {
        PaymentHistoryElement element = new PaymentHistoryElement();
        element.setId(getLong(cursor, COLUMN_ID));
        element.setLogin(getString(cursor, LOGIN));
        element.setType(getInt(cursor, TYPE));
        element.setStatus(getInt(cursor, STATUS));
        element.setMessage(getString(cursor, MESSAGE));
        element.setProductId(getString(cursor, PRODUCT_ID));
        element.setOperatorName(getString(cursor, OPERATOR_NAME));
        element.setMsisd(getString(cursor, MSISDN));
        element.setSerialNumber(getString(cursor, SERIAL_NUMBER));
        element.setAmount(getInt(cursor, AMOUNT));
        // The value is read as a boxed Long, so a null column stays null here instead of turning
        // into a Date at the epoch.
        Long paymentDate = getLong(cursor, PAYMENT_DATE);
        element.setPaymentDate(paymentDate == null ? null : new Date(paymentDate));
        return element;
    }
}
