/*
 * Registers the device for chat transactions, saves the chat credentials from the reply, and then
 * tries to start the Jabber client. The registration data is posted with the IMSI and MCC/MNC from
 * the telephony manager. The auth params are built from the stored RS id and the same IMSI, take
 * their login and password from the response, and take their PIN from the registration data.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zalnovia.appold.domain.jabber.JBChatAuthParams;
import com.zalnovia.appold.domain.jabber.JBRegResponse;
import com.zalnovia.appold.domain.jabber.JBRegistrationData;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.settings.JBSettings;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.NetworkTools;

import org.jetbrains.annotations.NotNull;

public class JBRegisterRequest extends AbstractRequest<JBRegResponse, JabberInterface>
{
    @NotNull
    private JBRegistrationData mData;

    public JBRegisterRequest(Context context, @NotNull JBRegistrationData data)
    {
        super(context, "RegisterOtotrx", JBRegResponse.class, JabberInterface.class);
        mData = data;
    }

    @Override
    public JBRegResponse loadDataFromNetwork() throws Exception
    {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

        // The IMSI is read once so that the value sent to the server matches the one saved in the
        // auth params.
        String imsi = NetworkTools.getIMSI(tm);

        JBRegResponse result = getService().registry(mData.getRSNumber(),
                mData.getName(),
                mData.getContactPhone(),
                mData.getEMail(),
                mData.getTrxType(),
                mData.getClusterId(),
                imsi,
                NetworkTools.getMccMnc(tm),
                getShortLoginParams()
        );

        JBSettings settings = JBSettings.from(getContext());

        JBChatAuthParams authParams = new JBChatAuthParams(PreferenceSettings
                .from(getContext()).getRsId(), imsi);

        authParams.setLogin(result.getJBUser());
        authParams.setPassword(result.getJBPassword());
        authParams.setPin(mData.getPinCode());

        // Saving happens before the start attempt. If registry throws, nothing is saved and no
        // start is attempted.
        settings.setChatAuthParams(authParams);

        JabberService.tryToStartJabberClient(getContext());

        return result;
    }
}
