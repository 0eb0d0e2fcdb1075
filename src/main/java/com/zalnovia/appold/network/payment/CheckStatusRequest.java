/*
 * Asks the payment endpoint for the current status of one transaction and writes the answer back
 * into local history. loadDataFromNetwork makes the call and parses the status text into an int.
 * It then routes by type: refunds update a Realm history row found by transaction id, while
 * top-ups and billing update the PaymentHistoryElement given to the constructor through
 * HistoryDBFacade. The server response is returned unchanged on both paths.
 */
package com.zalnovia.appold.network.payment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.db.HistoryDBFacade;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.history.StatusResponse;
import com.zalnovia.appold.domain.history.TransactionStatus;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;

/**
 * A request that helps check status of transaction
 */
public class CheckStatusRequest extends AbstractRequest<StatusResponse, PaymentService> {
    /**
     * These strings are sent as the "type" form field, and TYPE_REFUND also selects the refund
     * branch in loadDataFromNetwork.
     */
    public static final String TYPE_TOP_UP = "Topup";
    public static final String TYPE_REFUND = "Cashout";
    public static final String TYPE_BILLING = "Billing";

    private String mType;
    private String mTrxId;
    /**
     * Set only by the element constructor. With the string constructor it stays null, so a
     * non-refund result changes nothing locally.
     */
    @Nullable
    private PaymentHistoryElement mHistoryElement;

    public CheckStatusRequest(@NonNull Context context, @NonNull PaymentHistoryElement item) {
        // Bills map to TYPE_BILLING and every other TrxType to TYPE_TOP_UP, so this path never
        // checks a refund. An id of 42 is sent as "42".
        this(context, item.getType() == TrxType.BILL ? TYPE_BILLING : TYPE_TOP_UP, String.valueOf(item.getId()));
        mHistoryElement = item;
    }

    public CheckStatusRequest(@NonNull Context context, @NonNull String type, @NonNull String trxId) {
        super(context, "Status", StatusResponse.class, PaymentService.class);
        mTrxId = trxId;
        mType = type;
    }

    @Override
    public StatusResponse loadDataFromNetwork() throws Exception {
        StatusResponse response = getService().
                checkStatus(mTrxId, mType, getShortLoginParams());
        String serial = response.getSerialNumber();
        int status = TransactionStatus.parseStatus(response.getStatus());
        if (TYPE_REFUND.equals(mType)) {
            // Refund rows get an empty string rather than null, because updateRefundStatus
            // requires a non-null serial.
            if (serial == null) serial = "";
            updateRefundStatus(status, serial);
        } else {
            updatePaymentStatus(status, serial);
        }
        return response;
    }

    private void updateRefundStatus(int status, @NonNull String serial) {
        RealmUtils.safeTransaction(getContext(), "history.realm", (realm) -> {
            // history items of type 2 are refunds
            RealmHistoryItem item = realm.where(RealmHistoryItem.class)
                    .equalTo("type", 2)
                    .equalTo("transactionId", mTrxId)
                    .findFirst();
            // If no refund row has this transaction id, the status is dropped without error.
            if (item != null) {
                item.setStatus(status);
                item.setSerialNumber(serial);
            }
        });
    }

    private void updatePaymentStatus(int status, @Nullable String serial) {
        if (mHistoryElement != null) {
            mHistoryElement.setStatus(status);
            mHistoryElement.setSerialNumber(serial);
            HistoryDBFacade facade = new HistoryDBFacade();
            facade.updateObject(mHistoryElement);
        }
    }
}
