/*
 * Sends "RegistryEmail" with the address as the "email" field beside the short login params and
 * returns the server's SuccessMessage. The address is fixed when the request is constructed.
 */
package com.zalnovia.appold.network.user;

import android.content.Context;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Registers the user's e-mail address with the server.
 */
public class UserRegistryEmail extends AbstractRequest<SuccessMessage, UserInterface>
{
    private String mEmail;

    public UserRegistryEmail(Context context, String email)
    {
        super(context, "RegistryEmail", SuccessMessage.class, UserInterface.class);
        mEmail = email;
    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception
    {
        return getService().registryEmail(mEmail, getShortLoginParams());
    }
}
