/*
 * Sends "WishList" with the user's text as the "text" field beside the short login params and
 * returns the server's SuccessMessage. The text is fixed when the request is constructed.
 */
package com.zalnovia.appold.network.user;

import android.content.Context;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Sends the user's wish text.
 */
public class WishListRequest extends AbstractRequest<SuccessMessage, UserInterface>
{
    private String mText;

    public WishListRequest(Context context, String text)
    {
        super(context, "WishList", SuccessMessage.class, UserInterface.class);
        mText = text;
    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception
    {
        return getService().wish(mText, getShortLoginParams());
    }
}
