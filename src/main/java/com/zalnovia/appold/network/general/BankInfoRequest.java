/*
 * Fetches bank information messages through the general service, saves the content of each message
 * element to preferences as one string joined by three vertical bars, and returns the response
 * unchanged.
 */
package com.zalnovia.appold.network.general;

import android.content.Context;
import android.text.TextUtils;

import com.zalnovia.appold.net.messages.MessageElement;
import com.zalnovia.appold.net.messages.MessageResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.ArrayList;
import java.util.List;

public class BankInfoRequest extends AbstractRequest<MessageResponse,GeneralInterface>
{
    public BankInfoRequest(Context context)
    {
        super(context,"Bankinfo", MessageResponse.class, GeneralInterface.class);
    }

    @Override
    public MessageResponse loadDataFromNetwork() throws Exception
    {
        MessageResponse bankInfoMessage = getService().bankInfo(getShortLoginParams());

        PreferenceSettings settings = new PreferenceSettings(getContext());
        List<String> bankList = new ArrayList<>();

        for(MessageElement el: bankInfoMessage)
            bankList.add(el.getMessageContent());

        // Example: elements with contents A and B are stored as A|||B. An empty response stores an
        // empty string.
        settings.setBankInfoString(TextUtils.join("|||",bankList));

        return bankInfoMessage;
    }
}
