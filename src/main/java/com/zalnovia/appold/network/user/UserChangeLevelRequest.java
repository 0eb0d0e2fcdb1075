package com.zalnovia.appold.network.user;

import android.content.Context;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Changes the user's level; a level with a fee takes it off the balance, so the new balance is
 * stored.
 */
public class UserChangeLevelRequest extends AbstractRequest<NewBalanceMessage, UserInterface>
{
    private String mLevel;

    public UserChangeLevelRequest(Context context, String level)
    {
        super(context, "ChangeLevel", NewBalanceMessage.class, UserInterface.class);
        mLevel = level;
    }

    @Override
    public NewBalanceMessage loadDataFromNetwork() throws Exception
    {
        return updateBalance(getService().changeLevel(mLevel, getShortLoginParams()));
    }
}
