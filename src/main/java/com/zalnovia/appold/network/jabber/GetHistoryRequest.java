/*
 * Loads transaction history for this device's IMSI, with an optional date that chooses between the
 * full history and the history of one day.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalnovia.appold.domain.jabber.JBHistory;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.NetworkTools;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GetHistoryRequest extends AbstractRequest<JBHistory.List,JabberInterface>
{
    @Nullable
    private String mDate;

    public GetHistoryRequest(@NotNull Context context, @Nullable String date)
    {
        // A null or empty date selects the name OtotrxHistory, and any other value selects
        // OtoTrxHistoryDaily. Retrofit leaves a null date out of the form but sends an empty one
        // as the dated field.
        super(context, TextUtils.isEmpty(date) ? "OtotrxHistory" : "OtoTrxHistoryDaily",
              JBHistory.List.class, JabberInterface.class );

        mDate = date;
    }

    @Override
    public JBHistory.List loadDataFromNetwork() throws Exception
    {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return getService().getHistory(NetworkTools.getIMSI(tm), mDate, getShortLoginParams());
    }
}
