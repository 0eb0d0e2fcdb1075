/*
 * Removes a registered phone number through the same SMSTransaction interface and returns the
 * server's SuccessMessage.
 */
package com.zalnovia.appold.network.sms;

import android.content.Context;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.AbstractRequest;

public class SMSRemoveRequest extends AbstractRequest<SuccessMessage, SMSTransaction> {
    private String mPhoneNumber;

    public SMSRemoveRequest(Context context, String phoneNumber) {
        super(context, "RemoveRegisterPhone", SuccessMessage.class, SMSTransaction.class);
        mPhoneNumber = phoneNumber;
    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception {
        // Apart from the short login fields, only the number is sent, as "phone"; unlike
        // registration, no password field goes with it.
        return getService().remove(mPhoneNumber, getShortLoginParams());
    }
}
