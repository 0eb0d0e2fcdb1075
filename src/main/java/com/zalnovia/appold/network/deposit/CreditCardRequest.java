/*
 * Creates a credit card or e-cash deposit. The kind chosen at construction selects the command
 * name, the amount is posted through DepositService.creditCard, and the first returned element is
 * tagged with that kind and status Pending.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.net.deposit.DepositResponse;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Request that creates a credit card or e-cash deposit
 */
@Deprecated
public class CreditCardRequest extends AbstractRequest<DepositJSONElement, DepositService> {
    private int mDepositKind;
    @NonNull
    private String mAmount;

    public CreditCardRequest(@NonNull Context context, int depositKind, @NonNull String amount) {
        // getCommandName is static because it runs inside the super call, before any field is set.
        // An unsupported kind therefore fails at construction, not when the request runs.
        super(context, getCommandName(depositKind), DepositJSONElement.class, DepositService.class);
        mDepositKind = depositKind;
        mAmount = amount;
    }

    @Override
    public DepositJSONElement loadDataFromNetwork() throws Exception {
        DepositResponse response = getService().creditCard(mAmount, getFullLoginParams());
        // Both kinds use the same endpoint. An empty response becomes a ServerException with code
        // 500.
        if (response.isEmpty()) {
            throw new ServerException("500", "Incorrect answer from server.");
        }
        DepositJSONElement result = response.get(0);
        result.setKind(mDepositKind);
        result.setStatus("Pending");
        return result;
    }

    private static String getCommandName(int depositKind) {
        String commandName;
        switch (depositKind) {
            case 3: // CREDIT-CARD
                commandName = DepositService.COMMAND_PREPARE_CREDIT_CARD;
                break;
            case 4: // E-CASH
                commandName = "ECASH";
                break;
            default:
                throw new IllegalArgumentException("Unsupported deposit kind " + depositKind);
        }
        return commandName;
    }
}
