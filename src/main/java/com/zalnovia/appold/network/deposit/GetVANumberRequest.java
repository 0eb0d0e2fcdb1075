/*
 * Fetches the virtual account number for the given bank type with the short login parameters and
 * returns it without storing it, unlike SetVANumberRequest, which also saves the number in
 * preferences.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;

import com.zalnovia.appold.domain.deposit.VANumber;
import com.zalnovia.appold.network.AbstractRequest;

import org.jetbrains.annotations.NotNull;

public class GetVANumberRequest extends AbstractRequest<VANumber, DepositService> {
    @NotNull
    private String mBankType;

    public GetVANumberRequest(@NotNull Context context, @NotNull String bankType) {
        super(context, "GetVaNumber", VANumber.class, DepositService.class);
        mBankType = bankType;
    }

    @Override
    public VANumber loadDataFromNetwork() throws Exception {
        return getService().getVANumber(mBankType, getShortLoginParams());
    }
}
