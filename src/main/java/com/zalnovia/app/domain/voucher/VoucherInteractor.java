package com.zalnovia.app.domain.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.models.voucher.VoucherPrice;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Voucher groups, prices and orders.
 */
public interface VoucherInteractor {

    @NonNull
    Single<List<VoucherGroup>> getGroups();

    @NonNull
    Single<List<VoucherPrice>> getVoucherPrices(@NonNull String groupId);

    @NonNull
    Maybe<VoucherPrice> getVoucher(@NonNull String voucherId);

    /**
     * Orders the voucher for the phone number and emits the transaction id.
     */
    @NonNull
    Single<String> makeOrder(@NonNull VoucherPrice voucherPrice, @NonNull String phoneNumber);
}
