/*
 * Downloads the shipping destination list once, stores it locally, and answers country, state and
 * city lookups from that local store. loadShippingInfo first checks a once-tag, and if the tag is
 * set it finishes at once. Otherwise it fetches the list from the network, copies each item into a
 * ShippingInfo record, writes the list to the database and then records the tag. The lookup
 * methods only read the database, so their results depend on what an earlier load stored.
 */
package com.zalnovia.app.domain.shippinginfo;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.dto.ShippingInfo;
import com.zalnovia.app.repositories.common.OnceRepository;
import com.zalnovia.app.repositories.db.DBShippingInfoRepository;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ShippingInfoInteractorImpl implements ShippingInfoInteractor {

    /**
     * The tag is recorded after a successful load, and the next call checks it to skip the
     * download.
     */
    private static final String DONE_TAG_SHIPPING_INFO_LOADED = "DONE_TAG_SHIPPING_INFO_LOADED";

    @NonNull
    private final DBShippingInfoRepository dbRepository;
    @NonNull
    private final NetworkShippingInfoRepository netRepository;
    @NonNull
    private final OnceRepository onceRepository;

    @Inject
    public ShippingInfoInteractorImpl(@NonNull DBShippingInfoRepository dbRepository, @NonNull NetworkShippingInfoRepository netRepository, @NonNull OnceRepository onceRepository) {
        this.dbRepository = dbRepository;
        this.netRepository = netRepository;
        this.onceRepository = onceRepository;
    }

    @NonNull
    @Override
    public Completable loadShippingInfo() {
        // Once the tag is recorded, the returned Completable finishes without touching the network
        // or the database.
        if (onceRepository.beenDone(2, DONE_TAG_SHIPPING_INFO_LOADED)) {
            return Completable.complete();
        }

        // The database write runs before the tag is marked. If the write throws, the chain errors,
        // the tag stays unmarked, and a later call downloads again.
        return netRepository.loadShippingInfoList()
                .flatMap(shippingInfoItems ->
                        Observable.fromIterable(shippingInfoItems)
                        .map(shippingInfoItem -> {
                                // Only courier, country, state and city are copied from each
                                // network item.
                                ShippingInfo result = new ShippingInfo();
                                result.setCourier(shippingInfoItem.getCourier());
                                result.setCountry(shippingInfoItem.getCountry());
                                result.setState(shippingInfoItem.getState());
                                result.setCity(shippingInfoItem.getCity());
                                return result;
                            })
                        .toList())
                .doOnSuccess(dbRepository::updateShippingInfo)
                .doOnSuccess(ignored -> onceRepository.markDone(DONE_TAG_SHIPPING_INFO_LOADED))
                .toCompletable();
    }

    @NonNull
    @Override
    public Single<List<String>> getCountries() {
        // These lookups read only the local database and never fall back to the network.
        return dbRepository.getCountries();
    }

    @NonNull
    @Override
    public Single<List<String>> getStates(@NonNull String country) {
        return dbRepository.getStates(country);
    }

    @NonNull
    @Override
    public Single<List<String>> getCities(@NonNull String country, @NonNull String state) {
        return dbRepository.getCities(country, state);
    }
}
