package com.zalnovia.appold.domain;

import com.lid.android.commons.db.Identifiable;

import org.jetbrains.annotations.Nullable;

/**
 * A complaint about a transaction, kept in the SQLite complaint table. The id stays null until the
 * complaint was stored; ComplaintRequest sends a new complaint while the id is null and only checks
 * for an answer afterwards.
 */
public class Complaint implements Identifiable<Long> {
    @Nullable
    private Long mId;

    private String mTransactionId;

    private String mMsisdn;

    private String mQuestion;

    @Nullable
    private String mAnswer;

    private boolean mProcessed;

    public Complaint() {
    }

    public Complaint(String transactionId, String msisdn, String question) {
        mTransactionId = transactionId;
        mMsisdn = msisdn;
        mQuestion = question;
    }

    @Nullable
    @Override
    public Long getId() {
        return mId;
    }

    @Override
    public void setId(@Nullable Long id) {
        mId = id;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    public String getMsisdn() {
        return mMsisdn;
    }

    public void setMsisdn(String msisdn) {
        mMsisdn = msisdn;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public void setQuestion(String question) {
        mQuestion = question;
    }

    @Nullable
    public String getAnswer() {
        return mAnswer;
    }

    public void setAnswer(@Nullable String answer) {
        mAnswer = answer;
    }

    /**
     * True once the server closed the complaint; closed complaints are no longer re-checked.
     */
    public boolean isProcessed() {
        return mProcessed;
    }

    public void setProcessed(boolean processed) {
        mProcessed = processed;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Complaint{");
        sb.append("mId=").append(mId);
        sb.append(", mTransactionId='").append(mTransactionId).append('\'');
        sb.append(", mMsisdn='").append(mMsisdn).append('\'');
        sb.append(", mQuestion='").append(mQuestion).append('\'');
        sb.append(", mAnswer='").append(mAnswer).append('\'');
        sb.append(", mProcessed=").append(mProcessed);
        sb.append('}');
        return sb.toString();
    }
}
