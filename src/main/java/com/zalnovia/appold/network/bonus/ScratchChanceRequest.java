/*
 * Sends the "ScratchChance" command with the short login params through BonusInterface and returns
 * the parsed ScratchChanceMessage. The base constructor binds the command name, the result class
 * and the service type.
 */
package com.zalnovia.appold.network.bonus;

import android.content.Context;

import com.zalnovia.appold.domain.bonus.ScratchChanceMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Asks how many scratch-and-win chances the user has.
 */
public class ScratchChanceRequest extends AbstractRequest<ScratchChanceMessage, BonusInterface>
{
    public ScratchChanceRequest(Context context)
    {
        super(context, "ScratchChance", ScratchChanceMessage.class, BonusInterface.class);
    }

    @Override
    public ScratchChanceMessage loadDataFromNetwork() throws Exception
    {
        return getService().scratchChance(getShortLoginParams());
    }
}
