/*
 * Uploads an edited price table as a JSON string in a single form field and returns the server's
 * version of the table, with its prices sorted by the price comparator.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;

import com.zalnovia.app.utils.GsonUtils;
import com.zalnovia.appold.domain.jabber.JBProductPrice;
import com.zalnovia.appold.domain.jabber.JBTrxData;
import com.zalnovia.appold.network.AbstractRequest;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class UpdatePricesRequest extends AbstractRequest<JBTrxData,JabberInterface>
{
    @NotNull
    private JBTrxData mData;

    public UpdatePricesRequest(@NotNull Context context, @NotNull JBTrxData data)
    {
        super(context,"OtotrxPriceUpdate", JBTrxData.class, JabberInterface.class);
        mData = data;
    }

    @Override
    public JBTrxData loadDataFromNetwork() throws Exception
    {
        JBTrxData result = getService().updatePrices(GsonUtils.DEFAULT_GSON.toJson(mData), getShortLoginParams());
        // Only the returned list is sorted, not mData, so the caller's data keeps its own order.
        Collections.sort(result.getPrices(), new JBProductPrice.Comparator());
        return result;
    }
}
