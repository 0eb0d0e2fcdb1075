/*
 * Converts create-screen data into the SplitBillCreate request. The subject, amount, tips,
 * donation and comment become header fields, and each friend item becomes one request item with
 * its id, name and split amount. Only the mapTo direction is implemented.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBillCreate;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBCreateData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;

public class SBCreateNewMapper implements Mapper<SplitBillCreate, SBCreateData> {

    @NonNull
    @Override
    public SBCreateData mapFrom(@NonNull SplitBillCreate src) {
        // Going from a request back to screen data always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("");
    }

    @NonNull
    @Override
    public SplitBillCreate mapTo(@NonNull SBCreateData src) {
        final SplitBillCreate result = new SplitBillCreate()
                .setDescription(src.getMainData().getSubject())
                .setAmount(src.getMainData().getAmountValue())
                .setTips(src.getMainData().getTipsValue())
                .setDonation(src.getMainData().getDonationValue())
                .setNote(src.getAdditionalData().getComment());
        // Items keep the friend list's order, so the current user added first on the screen is
        // also the first request item.
        for (SBCreateNewUI.FriendItem friendItem : src.getAdditionalData().getFriendItems()) {
            result.getItems().add(new SplitBillCreate.Item()
                    .setRsUser(friendItem.getFriendId())
                    .setName(friendItem.getFriendName())
                    .setSplitAmount(friendItem.getAmount()));
        }
        return result;
    }
}
