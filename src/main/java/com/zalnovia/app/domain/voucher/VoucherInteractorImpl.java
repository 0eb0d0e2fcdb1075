/*
 * Exposes voucher catalogue lookups and voucher ordering by delegating to a network repository.
 * After a successful order it records the order in local history and pushes the new balance to the
 * user interactor. The three read methods pass the repository's Single or Maybe straight through,
 * with no caching or transformation. makeOrder chains side effects onto the network result, so the
 * history write and the balance update finish before the caller receives the transaction id as a
 * string. None of these steps run until the returned Single is subscribed.
 */
package com.zalnovia.app.domain.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.repositories.db.DBHistoryRepository;
import com.zalnovia.app.repositories.network.NetworkVoucherRepository;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.topup.TopUpResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VoucherInteractorImpl implements VoucherInteractor {
    @NonNull
    private final NetworkVoucherRepository networkVoucherRepository;
    @NonNull
    private final DBHistoryRepository historyRepository;
    @NonNull
    private final UserInteractor userInteractor;

    @Inject
    public VoucherInteractorImpl(
            @NonNull NetworkVoucherRepository networkVoucherRepository,
            @NonNull DBHistoryRepository historyRepository,
            @NonNull UserInteractor userInteractor
    ) {
        this.networkVoucherRepository = networkVoucherRepository;
        this.historyRepository = historyRepository;
        this.userInteractor = userInteractor;
    }

    @Override
    @NonNull
    public Single<List<VoucherGroup>> getGroups() {
        return networkVoucherRepository.loadVoucherGroups();
    }

    @Override
    @NonNull
    public Single<List<VoucherPrice>> getVoucherPrices(@NonNull final String groupId) {
        return networkVoucherRepository.loadVoucherPrices(groupId);
    }

    @Override
    @NonNull
    public Maybe<VoucherPrice> getVoucher(@NonNull final String voucherId) {
        // This returns a Maybe, so callers must handle completion without a value as well as
        // success.
        return networkVoucherRepository.loadVoucherPrice(voucherId);
    }

    @Override
    @NonNull
    public Single<String> makeOrder(@NonNull final VoucherPrice voucherPrice, @NonNull final String phoneNumber) {
        // The two doOnSuccess steps run in the order written: history save, then balance update.
        // If either throws, RxJava turns it into onError, and the caller gets no id even though
        // the network call succeeded.
        return networkVoucherRepository
                .makeOrder(voucherPrice.getId(), phoneNumber)
                .doOnSuccess(new Consumer<TopUpResponse>() {
                    @Override
                    public void accept(TopUpResponse response) throws Exception {
                        saveToDb(voucherPrice, phoneNumber, response);
                    }
                })
                .doOnSuccess(new Consumer<TopUpResponse>() {
                    @Override
                    public void accept(TopUpResponse response) throws Exception {
                        userInteractor.updateBalance(response.getNewBalance());
                    }
                })
                .map(new Function<TopUpResponse, Long>() {
                    @Override
                    public Long apply(TopUpResponse response) throws Exception {
                        return response.getTrxId();
                    }
                })
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long integer) throws Exception {
                        return String.valueOf(integer);
                    }
                });
    }

    /**
     * Writes one VOUCHER history entry keyed by the transaction id. It stores the response message
     * and serial number, plus a map of product details and the target phone number.
     */
    private void saveToDb(
            @NonNull VoucherPrice voucherPrice,
            @NonNull String phoneNumber,
            @NonNull TopUpResponse response
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("KEY_GROUP_NAME", voucherPrice.getGroupDescription());
        params.put("KEY_PRODUCT_ID", voucherPrice.getId());
        params.put("KEY_PRODUCT_NAME", voucherPrice.getDescription());
        params.put("KEY_ACCOUNT", phoneNumber);
        // The price is narrowed with intValue, so any fractional part or a magnitude beyond int
        // range is not kept in the stored amount.
        historyRepository.save(
                TrxType.VOUCHER, String.valueOf(response.getTrxId()), response.getMessage(),
                voucherPrice.getPrice().intValue(),
                response.getSerialNumber(),
                params
        );
    }
}
