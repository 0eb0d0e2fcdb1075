/*
 * Spice request that claims a scratch prize under the ScratchWin command. A non-product prize is
 * claimed with empty delivery fields, and the returned new balance is saved. A product prize needs
 * delivery data, which is sent with the claim, and its returned balance is not saved.
 */
package com.zalnovia.appold.network.bonus;

import android.content.Context;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchPrize;
import com.zalnovia.appold.domain.bonus.WinDeliveryData;
import com.zalnovia.appold.network.AbstractRequest;

import org.jetbrains.annotations.Nullable;

public class WinRequest extends AbstractRequest<NewBalanceMessage, BonusInterface>
{
    @Nullable
    private WinDeliveryData mDeliveryData;
    private ScratchPrize mPrize;

    public WinRequest(Context context, ScratchPrize prize, @Nullable WinDeliveryData deliveryData)
    {
        super(context, "ScratchWin", NewBalanceMessage.class, BonusInterface.class);
        mPrize = prize;
        mDeliveryData = deliveryData;
    }

    @Override
    public NewBalanceMessage loadDataFromNetwork() throws Exception
    {
        final NewBalanceMessage result;
        if (!mPrize.isProduct())
        {
            // updateBalance stores the new balance and returns the same message.
            result = updateBalance(getService().win(mPrize.getRefId(), "", "", "", "", "", getShortLoginParams()));
        }
        else
        {
            // Delivery data is optional in the constructor but required here; without it the
            // request fails with an exception before any network call.
            if (mDeliveryData == null)
            {
                throw new Exception("Delivery data is not set for product prize.");
            }

            result = getService().win(mPrize.getRefId(), mDeliveryData.getName(), mDeliveryData.getCity(),
                    mDeliveryData.getAddress(), mDeliveryData.getPostcode(), mDeliveryData.getPhone(),
                    getShortLoginParams());
        }
        return result;
    }
}
