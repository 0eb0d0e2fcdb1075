/*
 * Sets the virtual account number for one bank on the server, saves the number the server returns
 * under that bank in preferences, then posts an EventBus event so listeners can reload it.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;

import com.zalnovia.appold.domain.deposit.VANumber;
import com.zalnovia.appold.domain.event.OnVirtualAccountChangedEvent;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.NotNull;

/**
 * Set a new number of virtual account
 */
public class SetVANumberRequest extends AbstractRequest<VANumber, DepositService> {
    private String mAccountNumber;
    @NotNull
    private String mBankType;

    public SetVANumberRequest(@NotNull Context context, @NotNull String accountNumber, @NotNull String bankType) {
        super(context, "SetVaNumber", VANumber.class, DepositService.class);
        mAccountNumber = accountNumber;
        mBankType = bankType;
    }

    @Override
    public VANumber loadDataFromNetwork() throws Exception {
        VANumber vaNumber = getService().setVANumber(mAccountNumber, mBankType, getShortLoginParams());
        PreferenceSettings settings = PreferenceSettings.from(getContext());
        // Matching is exact and case-sensitive: "mandiri" goes to the Mandiri setting, while
        // "Mandiri" or any other unlisted value falls into the BCA setting. A null bank type would
        // throw NullPointerException in this string switch.
        switch (mBankType) {
            case "permata":
                settings.setVirtualAccountPermata(vaNumber.getAccountNumber());
                break;
            case "mandiri":
                settings.setVirtualAccountMandiri(vaNumber.getAccountNumber());
                break;
            case "niaga":
                settings.setVirtualAccountNiaga(vaNumber.getAccountNumber());
                break;
            default:
                settings.setVirtualAccountBCA(vaNumber.getAccountNumber());
                break;
        }
        // Posted after the preference write so subscribers see the saved number.
        EventBus.getDefault().post(new OnVirtualAccountChangedEvent());
        return vaNumber;
    }
}
