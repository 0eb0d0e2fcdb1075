/*
 * Account operations over a Retrofit-built user API, each returned as an RxJava Single or
 * Completable. Most methods build a parameter map with NetworkApiTool from a login and password,
 * or as a full parameter set. They add a "command" entry naming the server action and pass the map
 * to the matching UserInterface call. Login and the user-info refresh both go through
 * getUserInfoInternal, which keeps the first returned record and reports that user to the
 * crash-reporting repository.
 */
package com.zalnovia.app.repositories.account;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.repositories.common.CrashlyticsRepository;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.network.user.UserInterface;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

public class AccountRepositoryImpl implements AccountRepository {
    @NonNull
    private final RetrofitService retrofit;
    @NonNull
    private final CrashlyticsRepository crashlyticsRepository;


    @Inject
    public AccountRepositoryImpl(@NonNull RetrofitService retrofit, @NonNull CrashlyticsRepository crashlyticsRepository) {
        this.retrofit = retrofit;
        this.crashlyticsRepository = crashlyticsRepository;
    }

    @Override
    @NonNull
    public Completable register(@NonNull RegisterData registerData) {
        // fromCallable defers building the map until subscription. doOnSuccess adds the command to
        // that same map before flatMap sends it. toCompletable drops the response, so callers see
        // only completion or error.
        return Single.fromCallable(() -> NetworkApiTool.getShortRequestParams(registerData.getLogin(), registerData.getPassword()))
                .doOnSuccess(params -> params.put("command", "Register"))
                .flatMap(params -> retrofit.getApi(UserInterface.class).register(
                        registerData.getPassword(),
                        registerData.getShopName(),
                        registerData.getContact(),
                        registerData.getEmail(),
                        registerData.getPhoneNumber(),
                        registerData.getLevel(),
                        registerData.getUpLine(),
                        params
                ))
                .toCompletable();
    }

    @Override
    @NonNull
    public Single<NewBalanceMessage> registerDownLine(@NonNull RegisterData registerData) {
        // Unlike register, the parameters come from the no-argument overload, so the new account's
        // login and password travel only as separate fields. The server's reply is returned as a
        // NewBalanceMessage.
        return Single.fromCallable(NetworkApiTool::getShortRequestParams)
                .doOnSuccess(params -> params.put("command", "RegisterByUpline"))
                .flatMap(params -> retrofit.getApi(UserInterface.class).registerDownLine(
                        registerData.getLogin(),
                        registerData.getPassword(),
                        registerData.getShopName(),
                        registerData.getContact(),
                        registerData.getEmail(),
                        registerData.getPhoneNumber(),
                        registerData.getLevel(),
                        params
                ));
    }

    @Override
    @NonNull
    public Single<UserInfoResponse> login(@NonNull String login, @NonNull String password) {
        // The two doOnSuccess steps run in order on one map: first the command is set, then
        // appendFullParams(params, true) adds more entries. Only then is the request sent.
        return Single.fromCallable(() -> NetworkApiTool.getShortRequestParams(login, password))
                .doOnSuccess(params -> params.put("command", "UserInfo"))
                .doOnSuccess(params -> NetworkApiTool.appendFullParams(params, true))
                .flatMap(this::getUserInfoInternal);
    }

    @Override
    @NonNull
    public Single<UserInfoResponse> getUserInfoFromServer() {
        // Here the full parameters are built as soon as this method is called, not at
        // subscription.
        return getUserInfoInternal(NetworkApiTool.getFullRequestParams("UserInfo"));
    }

    @Override
    @NonNull
    public Completable changePassword(@NonNull String login, @NonNull String oldPassword, @NonNull String newPassword) {
        return Single.fromCallable(() -> NetworkApiTool.getShortRequestParams(login, oldPassword))
                .doOnSuccess(params -> params.put("command", "ChgPwd"))
                .flatMap(params -> retrofit.getApi(UserInterface.class).changePassword(newPassword, params))
                .toCompletable();
    }

    @Override
    @NonNull
    public Completable forgetPassword(@NonNull String login) {
        // The request is set up at call time. A result whose isSuccess is false becomes an
        // AppException carrying the server's message, so that failure arrives through onError.
        return retrofit.getApi(UserInterface.class).forgetPassword("ForgetPwd", login)
                .flatMapCompletable(result -> result.isSuccess() ?
                        Completable.complete() :
                        Completable.error(new AppException(result.getMessage()))
                );
    }

    @NonNull
    final Single<UserInfoResponse> getUserInfoInternal(@NonNull Map<String, String> fullRequestParams) {
        // An empty response list is filtered to an empty Maybe, and toSingle then signals
        // NoSuchElementException. Otherwise only element 0 is used.
        return retrofit.getApi(UserInterface.class).userInfo(fullRequestParams)
                .filter(userInfoResponses -> !userInfoResponses.isEmpty())
                .map(userInfoResponses -> userInfoResponses.get(0))
                .toSingle()
                .doOnSuccess(newAccount -> {
                    // Runs only after a record is found, so every successful login or refresh
                    // updates the crash-report user details.
                    crashlyticsRepository.setUserInfo(newAccount.getId(), newAccount.getUserName(), newAccount.getEmail());
                });
    }
}
