/*
 * Registers a phone number with a password through a blocking form POST, adding the shared login
 * fields from getShortLoginParams.
 */
package com.zalnovia.appold.network.sms;

import android.content.Context;

import com.zalnovia.appold.domain.smstransaction.RegisterPhone;
import com.zalnovia.appold.network.AbstractRequest;

public class SMSRegistryRequest extends AbstractRequest<RegisterPhone, SMSTransaction> {

    private String mPhone;
    private String mPassword;

    public SMSRegistryRequest(Context context, String phone, String password) {
        super(context, "RegisterPhone", RegisterPhone.class, SMSTransaction.class);
        mPhone = phone;
        mPassword = password;
    }

    @Override
    public RegisterPhone loadDataFromNetwork() throws Exception {
        // Phone and password go out as the "phone" and "phone_password" fields. The parsed
        // RegisterPhone is returned as is, and any network or parsing exception propagates to the
        // caller.
        return getService().register(mPhone, mPassword, getShortLoginParams());
    }
}
