/*
 * Confirms a pending history entry by sending the device IMSI, the entry's transaction id, product
 * id and number, and the SMS result along with the short login parameters. It returns the history
 * list the server answers with.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zalnovia.appold.domain.jabber.JBHistory;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.NetworkTools;

import org.jetbrains.annotations.NotNull;

public class ConfirmPendingRequest extends AbstractRequest<JBHistory.List,JabberInterface>
{
    @NotNull
    private JBHistory mHistoryItem;
    @NotNull
    private String mSMSResult;


    public ConfirmPendingRequest(@NotNull Context context, @NotNull JBHistory historyItem, @NotNull String smsResult)
    {
        super(context, "OtotrxConfirmation", JBHistory.List.class, JabberInterface.class );

        mHistoryItem = historyItem;
        mSMSResult = smsResult;
    }

    @Override
    public JBHistory.List loadDataFromNetwork() throws Exception
    {
        // The telephony service is looked up when the request runs, so the IMSI comes from the SIM
        // present at load time, not at construction.
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return getService().confirmResponse(NetworkTools.getIMSI(tm), mHistoryItem.getTrxId(), mHistoryItem.getProductId(), mHistoryItem.getMsisdn(), mSMSResult, getShortLoginParams());
    }
}
