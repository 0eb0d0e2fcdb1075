/*
 * Maps Complaint objects to rows of the COMPLAINT table through the base facade's insert, update
 * and query. It adds two lookups: the unprocessed complaints, and the complaint for a transaction
 * id. PROCESSED is stored as 1 or 0, and the pending lookup matches the stored 0.
 */
package com.zalnovia.appold.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.Complaint;

import java.util.List;

/**
 * The complaints about transactions in the COMPLAINT table; one is pending until the server's
 * answer marks it processed.
 */
public class ComplaintDBFacade extends AbstractDBFacade<Complaint> {

    private static final String TABLE = "COMPLAINT";
    private static final String TRANSACTION_ID = "TRANSACTION_ID";
    private static final String MSISDN = "MSISDN";
    private static final String QUESTION = "QUESTION";
    private static final String ANSWER = "ANSWER";
    private static final String PROCESSED = "PROCESSED";

    @NonNull
    public List<Complaint> getPendingComplaints() {
        // Selects the rows whose PROCESSED value is the 0 that toContentValues writes for an
        // unprocessed complaint.
        return getRecords(PROCESSED + " = ?", new String[]{"0"});
    }

    /**
     * The complaint about this transaction, or null when there is none.
     */
    @Nullable
    public Complaint getComplaint(@NonNull String transactionId) {
        // When several rows share a transaction id, only the first returned is kept; with no ORDER
        // BY, SQLite does not fix which one that is.
        List<Complaint> records = getRecords(TRANSACTION_ID + " = ?", new String[]{transactionId});
        return records.isEmpty() ? null : records.get(0);
    }

    @NonNull
    @Override
    protected String getTableName() {
        return TABLE;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(@NonNull Complaint complaint) {
        ContentValues values = new ContentValues();
        values.put(TRANSACTION_ID, complaint.getTransactionId());
        values.put(MSISDN, complaint.getMsisdn());
        values.put(QUESTION, complaint.getQuestion());
        values.put(ANSWER, complaint.getAnswer());
        // Written as 1 or 0; fromCursor reads any nonzero value back as processed.
        values.put(PROCESSED, complaint.isProcessed() ? 1 : 0);
        return values;
    }

    @NonNull
    @Override
    protected Complaint fromCursor(@NonNull Cursor cursor) {
        Complaint complaint = new Complaint();
        // The id comes from the ID column, which toContentValues never writes; insertObject sets
        // it.
        complaint.setId(getLong(cursor, COLUMN_ID));
        complaint.setTransactionId(getString(cursor, TRANSACTION_ID));
        complaint.setMsisdn(getString(cursor, MSISDN));
        complaint.setQuestion(getString(cursor, QUESTION));
        complaint.setAnswer(getString(cursor, ANSWER));
        // Any nonzero stored value, not only 1, counts as processed.
        complaint.setProcessed(getInt(cursor, PROCESSED) != 0);
        return complaint;
    }
}
