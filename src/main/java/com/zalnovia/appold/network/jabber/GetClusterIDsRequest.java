/*
 * Retrieves the cluster identifiers for this device by posting its IMSI. Unlike the other requests
 * shown here, it sends the full login parameters, called with false, instead of the short set.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zalnovia.appold.domain.jabber.ClusterId;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.NetworkTools;

public class GetClusterIDsRequest extends AbstractRequest<ClusterId.List,JabberInterface>
{
    public GetClusterIDsRequest(Context context)
    {
        super(context,"OtotrxCluster",ClusterId.List.class, JabberInterface.class);
    }

    @Override
    public ClusterId.List loadDataFromNetwork() throws Exception
    {
         TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
         return getService().getClusterIDs(NetworkTools.getIMSI(tm), getFullLoginParams(false));
    }
}
