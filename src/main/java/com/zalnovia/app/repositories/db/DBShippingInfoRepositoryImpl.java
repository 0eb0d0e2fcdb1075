/*
 * Gives read access to country, state and city lists and replaces the stored shipping info, all
 * through the ShippingInfoDao taken from CDatabase. The read methods return the DAO's Single
 * streams unchanged.
 */
package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.data.db.dao.ShippingInfoDao;
import com.zalnovia.app.data.db.dto.ShippingInfo;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DBShippingInfoRepositoryImpl implements DBShippingInfoRepository {

    @NonNull
    private final ShippingInfoDao dao;

    @Inject
    public DBShippingInfoRepositoryImpl(@NonNull CDatabase database) {
        this.dao = database.getShippingInfoDao();
    }

    @NonNull
    @Override
    public Single<List<String>> getCountries() {
        return dao.getAllCountries();
    }

    @NonNull
    @Override
    public Single<List<String>> getStates(@NonNull String country) {
        return dao.getStatesByCountry(country);
    }

    @NonNull
    @Override
    public Single<List<String>> getCities(@NonNull String country, @NonNull String state) {
        return dao.getCitiesByCountryAndState(country, state);
    }

    @Override
    public void updateShippingInfo(@NonNull List<ShippingInfo> infoList) {
        // Old rows are removed before the new list is inserted, so the stored data becomes exactly
        // infoList; an empty list leaves no rows.
        dao.removeAll();
        dao.insertAll(infoList);
    }
}
