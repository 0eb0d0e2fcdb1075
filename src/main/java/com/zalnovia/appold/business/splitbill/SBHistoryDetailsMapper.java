/*
 * Converts a SplitBill into the history details UI model. Each bill item adds its name to a
 * comma-separated friends line and becomes one UI item row, in item order. Whether a row is
 * editable depends on the current user's id given at construction. Only the forward direction
 * works, because mapTo throws.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;

import java.util.ArrayList;
import java.util.List;

public class SBHistoryDetailsMapper implements Mapper<SplitBill, SBHistoryDetailsUI> {
    private static final String FRIENDS_DELIMITER = ", ";

    /**
     * Compared with the bill's main id to decide whether rows are editable.
     */
    @NonNull
    private String mCurrentUserRsId;

    public SBHistoryDetailsMapper(@NonNull String currentUserRsId) {
        mCurrentUserRsId = currentUserRsId;
    }

    @Override
    @NonNull
    public SBHistoryDetailsUI mapFrom(@NonNull SplitBill src) {
        // Both lists are presized to the item count and filled in one pass, so friend names and
        // rows share the same order.
        List<String> friendNames = new ArrayList<>(src.getItems().size());
        List<SBHistoryDetailsUI.Item> itemsUi = new ArrayList<>(src.getItems().size());
        for (SplitBill.BillItem item : src.getItems()) {
            friendNames.add(item.getName());

            itemsUi.add(mapSplitBillItem(src, item));
        }
        // Names are joined with ", ", so items named "Ann" and "Bob" give "Ann, Bob", and a bill
        // with no items gives an empty string.
        SBHistoryDetailsUI result = new SBHistoryDetailsUI(
            TextUtils.join(FRIENDS_DELIMITER, friendNames),
            String.valueOf(src.getTotalAmount()),
            src.getDescription(),
            src.getNote());
        // Rows are appended after construction to the list the model exposes through getItems().
        result.getItems().addAll(itemsUi);

        return result;
    }

    private SBHistoryDetailsUI.Item mapSplitBillItem(@NonNull SplitBill splitBill,
                                                     @NonNull SplitBill.BillItem billItem) {
        // A row is editable only when the current user is the bill's main id and the item status
        // is not exactly "Paid" (case-sensitive). getMainRsId() must not be null, since equals is
        // called on it. A null status counts as not paid.
        boolean editable = splitBill.getMainRsId().equals(mCurrentUserRsId)
            && !"Paid".equals(billItem.getStatus());
        return new SBHistoryDetailsUI.Item(billItem.getItemId(),
            billItem.getName(),
            String.valueOf(billItem.getSplitAmount()),
            billItem.getStatus(),
            editable,
            billItem.getReason());
    }

    @Override
    @NonNull
    public SplitBill mapTo(@NonNull SBHistoryDetailsUI src) {
        // Reverse mapping is not supported.
        throw new UnsupportedOperationException();
    }
}
