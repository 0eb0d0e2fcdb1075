/*
 * Provides split-bill operations by calling the split-bill network service, and keeps the user's
 * inbox list in the shared cache. Bills are created, listed, read and updated directly over the
 * network. getUserSplitBills saves each fetched inbox list to the cache, and getUserSplitBill
 * reads only from that cache, so it finds nothing until such a list has been fetched.
 * updateUserSplitBill sends a status change, then pushes the first returned entry into the cache
 * and its balance into the user info repository.
 */
package com.zalnovia.appold.data.repositories.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.utils.GsonUtils;
import com.zalnovia.appold.data.repositories.userinfo.IUserInfoRepository;
import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.domain.splitbill.SBInboxUpdateResponse;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.domain.splitbill.SplitBillCreate;
import com.zalnovia.appold.network.splitbill.SplitBillService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Observable;

@SuppressWarnings({"WeakerAccess", "Convert2MethodRef"})
public class SplitBillRepositoryImpl implements ISplitBillRepository {

    @NonNull
    private final RetrofitService retrofit;
    @NonNull
    private final IUserInfoRepository mUserInfoRepository;
    @NonNull
    private final ISplitBillCacheRepository mSplitBillCacheRepository;

    public SplitBillRepositoryImpl(@NonNull IUserInfoRepository userInfoRepository) {
        mUserInfoRepository = userInfoRepository;
        // The cache is a singleton, so every instance of this repository reads and writes the same
        // inbox list.
        mSplitBillCacheRepository = SplitBillCacheRepositoryImpl.getInstance();
        retrofit = CApplication.getApp().getRetrofitService();
    }

    @NonNull
    @Override
    public Observable<SplitBill> createSplitBill(@NonNull SplitBillCreate data) {
        // The whole SplitBillCreate object is sent as one JSON string parameter rather than as
        // separate fields.
        final String dataParam = GsonUtils.DEFAULT_GSON.toJson(data);
        return retrofit.getApi(SplitBillService.class)
                .createSplitBill(dataParam,
                        NetworkApiTool.getShortRequestParams("SplitBill"));
    }

    @NonNull
    @Override
    public Observable<SplitBill.List> getSplitBills() {
        return retrofit.getApi(SplitBillService.class)
                .getSplitBills(NetworkApiTool.getShortRequestParams("GetSBHistory"));
    }

    @NonNull
    @Override
    public Observable<SplitBill> getSplitBill(@NonNull String id) {
        return retrofit.getApi(SplitBillService.class)
                .getSplitBill(id,
                        NetworkApiTool.getShortRequestParams("GetSBHistoryDetail"));
    }

    @NonNull
    @Override
    public Observable<SplitBill> updateSplitBill(@NonNull String id,
                                                 @NonNull String billItemId,
                                                 @NonNull @SBStatus String newStatus) {
        return retrofit.getApi(SplitBillService.class)
                .updateSplitBill(id, billItemId, newStatus,
                        NetworkApiTool.getShortRequestParams("UpdateSBHistoryDetail"));
    }

    @NonNull
    @Override
    public Observable<SBInbox.List> getUserSplitBills() {
        return retrofit.getApi(SplitBillService.class)
                .getUserSplitBills(NetworkApiTool.getShortRequestParams("GetSbUserBill"))
                .doOnNext(mSplitBillCacheRepository::saveSBInboxList);
    }

    @NonNull
    @Override
    public Observable<SBInbox> getUserSplitBill(@NonNull final String id) {
        // With an empty cache nothing is emitted and the result completes empty. Otherwise the
        // first entry whose bill id matches is emitted; TextUtils.equals also counts two nulls as
        // a match.
        return mSplitBillCacheRepository.getSBInboxList()
                .flatMap(items -> Observable.fromIterable(items))
                .filter(sbInbox -> TextUtils.equals(sbInbox.getBillId(), id))
                .firstElement().toObservable();
    }

    @NonNull
    @Override
    public Observable<SBInboxUpdateResponse> updateUserSplitBill(@NonNull String id,
                                                                 @NonNull String billItemId,
                                                                 @NonNull @SBStatus String newStatus,
                                                                 @Nullable String reason) {
        // The server answers with a collection, and only its first element is used. If that
        // collection is empty, the result completes without an item and neither the cache nor the
        // balance is updated. When an item arrives, the cache is updated before the balance.
        return retrofit.getApi(SplitBillService.class)
                .updateUserSplitBill(id, billItemId, newStatus, reason,
                        NetworkApiTool.getShortRequestParams("UpdateSBUserBill"))
                .flatMap(responses -> Observable.fromIterable(responses))
                .firstElement().toObservable()
                .doOnNext(response -> mSplitBillCacheRepository.updateSBInbox(response))
                .doOnNext(response -> mUserInfoRepository.updateUserBalance(response.getBalance()));
    }
}
