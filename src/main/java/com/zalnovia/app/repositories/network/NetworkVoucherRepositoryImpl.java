/*
 * Loads voucher groups, voucher prices and top-up orders from the server, keeping in-memory caches
 * so repeat lookups skip the network. Groups are cached as one list, prices per group id, and
 * prices fetched singly by id in a separate list; loadVoucherPrice searches both price caches
 * before making a request, while orders are not cached.
 */
package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.service.VoucherService;
import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.appold.domain.topup.TopUpResponse;
import com.zalnovia.appold.network.topup.TopUPService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NetworkVoucherRepositoryImpl implements NetworkVoucherRepository {

    @NonNull
    private final RetrofitService retrofitService;

    /**
     * On a cache hit callers receive this same list instance, not a copy; it is refilled only
     * after a successful fetch.
     */
    @NonNull
    private final List<VoucherGroup> voucherGroups = new ArrayList<>();

    /**
     * Keyed by the group id exactly as passed, null included, since HashMap accepts a null key; an
     * empty server list is stored too and counts as a hit later.
     */
    @NonNull
    private final Map<String, List<VoucherPrice>> cacheVouchersByGroup = new HashMap<>();

    /**
     * Holds prices fetched one at a time by id; entries are appended without any duplicate check.
     */
    @NonNull
    private final List<VoucherPrice> cacheVoucherPrices = new ArrayList<>();

    @Inject
    public NetworkVoucherRepositoryImpl(@NonNull RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @NonNull
    @Override
    public Single<List<VoucherGroup>> loadVoucherGroups() {
        if (!voucherGroups.isEmpty()) {
            return Single.just(voucherGroups);
        }

        // The two doOnSuccess steps run in order, clearing the field and then adding the response,
        // so an empty response leaves the cache empty and the next call fetches again; in the
        // method reference, voucherGroups means the field.
        return retrofitService.getApi(VoucherService.class)
                .getGroup(NetworkApiTool.getShortRequestParams("VoucherGroup"))
                .doOnSuccess(voucherGroups -> this.voucherGroups.clear())
                .doOnSuccess(voucherGroups::addAll);
    }

    @NonNull
    @Override
    public Single<List<VoucherPrice>> loadVoucherPrices(@Nullable String voucherGroupId) {
        List<VoucherPrice> voucherList = cacheVouchersByGroup.get(voucherGroupId);
        if (voucherList != null) {
            return Single.just(voucherList);
        }

        return retrofitService.getApi(VoucherService.class)
                .getVoucherPrices(voucherGroupId, null, NetworkApiTool.getShortRequestParams("VoucherPrice"))
                .doOnSuccess(voucherPrices -> cacheVouchersByGroup.put(voucherGroupId, voucherPrices));
    }

    @NonNull
    @Override
    public Maybe<VoucherPrice> loadVoucherPrice(@NonNull String voucherId) {
        // An empty id yields an empty Maybe at once, without searching the caches or calling the
        // server.
        if (voucherId.isEmpty()) {
            return Maybe.empty();
        }

        // Group caches are searched first and the single-price list last; the first price whose id
        // matches wins.
        List<List<VoucherPrice>> allCached = new ArrayList<>(cacheVouchersByGroup.values());
        allCached.add(cacheVoucherPrices);

        for (List<VoucherPrice> cachedGroup : allCached) {
            for (VoucherPrice voucherPrice : cachedGroup) {
                if (voucherId.equals(voucherPrice.getId())) {
                    return Maybe.just(voucherPrice);
                }
            }
        }

        // A response with no prices completes the Maybe empty and caches nothing; otherwise only
        // the first element is returned and added to the single-price cache.
        return retrofitService.getApi(VoucherService.class)
                .getVoucherPrices(null, voucherId, NetworkApiTool.getShortRequestParams("VoucherPrice"))
                .flatMapMaybe(Maybe::just)
                .filter(voucherPrices -> !voucherPrices.isEmpty())
                .map(voucherPrices -> voucherPrices.get(0))
                .doOnSuccess(cacheVoucherPrices::add);
    }

    @NonNull
    @Override
    public Single<TopUpResponse> makeOrder(@NonNull String voucherId,
                                           @NonNull String phoneNumber) {
        // Nothing here is cached, so each order goes to the server; the fixed "N" and "" arguments
        // are sent with every request.
        return retrofitService.getApi(TopUPService.class)
                .topUp(voucherId,
                        phoneNumber,
                        "N",
                        "",
                        NetworkApiTool.getFullRequestParams("Topup", false));
    }

}
