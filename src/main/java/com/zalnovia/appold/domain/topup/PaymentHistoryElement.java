/*
 * Models one payment history row with plain getters and setters for its stored columns, and
 * derives the history list's texts from them. The Identifiable id is null until set, and both
 * getTrxIdForComplain and isComplainEnable depend on it, so a row without an id cannot be
 * complained about. getDescription joins the product name, or the product id as a fallback, with
 * the number paid for. getFullDescription turns a null message into an empty string. A row without
 * a payment date sorts last under HistoryByDateComparator.
 */
package com.zalnovia.appold.domain.topup;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lid.android.commons.db.Identifiable;

import java.util.Date;

/**
 * A top-up (type 0) or bill payment (type 1) kept in the SQLite history table. Its id is the
 * server's transaction id. The status is a TransactionStatus value.
 */
public class PaymentHistoryElement extends HistoryElement implements Identifiable<Long> {
    /**
     * Null until setId is called; getTrxIdForComplain and isComplainEnable treat null as having no
     * id.
     */
    @Nullable
    private Long mId;

    private String mLogin;

    /**
     * 0 for a top-up, 1 for a bill payment.
     */
    private int mType;

    private int mStatus;

    private String mMessage;

    private String mProductId;

    private String mOperatorName;

    private String mMsisd;

    private String mSerialNumber;

    private int mAmount;

    /**
     * May stay null; the date comparator then counts it as time 0, which puts the row last.
     */
    @Nullable
    private Date mPaymentDate;

    public PaymentHistoryElement() {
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

    public String getLogin() {
        return mLogin;
    }

    public void setLogin(String login) {
        mLogin = login;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * The product's name as it was shown when paying.
     */
    public String getOperatorName() {
        return mOperatorName;
    }

    public void setOperatorName(String operatorName) {
        mOperatorName = operatorName;
    }

    /**
     * The phone number or account the payment was for.
     */
    public String getMsisd() {
        return mMsisd;
    }

    public void setMsisd(String msisd) {
        mMsisd = msisd;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        mSerialNumber = serialNumber;
    }

    @Override
    public int getAmount() {
        return mAmount;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    @Nullable
    @Override
    public Date getPaymentDate() {
        return mPaymentDate;
    }

    public void setPaymentDate(@Nullable Date paymentDate) {
        mPaymentDate = paymentDate;
    }

    /**
     * For example "Telkomsel 10000 08123456789".
     */
    @Override
    public String getDescription() {
        // Uses the name, or the product id only when the name is empty, then adds the number, with
        // a space only when both parts exist. For example, no name, product id "P5" and number
        // "0812" give "P5 0812"; with nothing set the result is "".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mOperatorName)) {
            sb.append(mOperatorName);
        } else if (!TextUtils.isEmpty(mProductId)) {
            sb.append(mProductId);
        }
        if (!TextUtils.isEmpty(mMsisd)) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(mMsisd);
        }
        return sb.toString();
    }

    @Override
    public String getFullDescription() {
        // Never returns null, so callers only need to check whether the text is empty.
        return mMessage == null ? "" : mMessage;
    }

    @Override
    public String getTrxIdForComplain() {
        // Decimal text of the id, so 1234 gives "1234"; null when no id is set, which
        // isComplainEnable reports as false.
        return mId == null ? null : String.valueOf(mId);
    }

    /**
     * A complaint needs the transaction id.
     */
    @Override
    public boolean isComplainEnable() {
        return mId != null;
    }

    @Override
    public String toString() {
        // Lists every field except mMessage.
        final StringBuilder sb = new StringBuilder("PaymentHistoryElement{");
        sb.append("mId=").append(mId);
        sb.append(", mLogin='").append(mLogin).append('\'');
        sb.append(", mType=").append(mType);
        sb.append(", mStatus=").append(mStatus);
        sb.append(", mProductId='").append(mProductId).append('\'');
        sb.append(", mOperatorName='").append(mOperatorName).append('\'');
        sb.append(", mMsisd='").append(mMsisd).append('\'');
        sb.append(", mSerialNumber='").append(mSerialNumber).append('\'');
        sb.append(", mAmount=").append(mAmount);
        sb.append(", mPaymentDate=").append(mPaymentDate);
        sb.append('}');
        return sb.toString();
    }
}
