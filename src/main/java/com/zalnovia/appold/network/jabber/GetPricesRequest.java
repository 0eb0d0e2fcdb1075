/*
 * Fetches the price table for this device's IMSI and lets each price entry set up its product id.
 * It then sorts the prices in place with the price comparator and returns that same result object.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zalnovia.appold.domain.jabber.JBProductPrice;
import com.zalnovia.appold.domain.jabber.JBTrxData;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.NetworkTools;

import io.reactivex.Observable;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class GetPricesRequest extends AbstractRequest<JBTrxData,JabberInterface>
{
    public GetPricesRequest(@NotNull Context context)
    {
        super(context,"OtotrxPrice", JBTrxData.class, JabberInterface.class);
    }

    @Override
    public JBTrxData loadDataFromNetwork() throws Exception
    {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        JBTrxData result = getService().getPrices(NetworkTools.getIMSI(tm), getShortLoginParams());

        // With no scheduler given, forEach over fromIterable runs synchronously on the calling
        // thread, so every entry is set up before the sort begins.
        Observable.fromIterable(result.getPrices())
                  .forEach(JBProductPrice::setupProductId);

        Collections.sort(result.getPrices(), new JBProductPrice.Comparator());

        return result;
    }
}
