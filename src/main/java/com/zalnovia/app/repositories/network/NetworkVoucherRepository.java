/*
 * Declares the voucher server calls: the group list, the prices of one group, one price by voucher
 * id, and placing an order for a phone number.
 */
package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.appold.domain.topup.TopUpResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Voucher groups, prices and orders on the server.
 */
public interface NetworkVoucherRepository {

    @NonNull
    Single<List<VoucherGroup>> loadVoucherGroups();

    /**
     * The group id is nullable; the interface does not say what a null id loads.
     */
    @NonNull
    Single<List<VoucherPrice>> loadVoucherPrices(@Nullable String voucherGroupId);

    /**
     * A Maybe, so a lookup can complete without a price instead of emitting one.
     */
    @NonNull
    Maybe<VoucherPrice> loadVoucherPrice(@NonNull String voucherId);

    @NonNull
    Single<TopUpResponse> makeOrder(@NonNull String voucherId, @NonNull String phoneNumber);
}
