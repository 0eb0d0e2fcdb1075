/*
 * Dagger module that binds four interactor interfaces, each scoped @Singleton. Three bindings
 * return an implementation Dagger builds itself, so Dagger must be able to construct
 * InboxMessageInteractorImpl, ShippingInfoInteractorImpl and USSDInteractorImpl. The QR binding
 * instead builds QRInteractor by hand from the injected Context and three new repositories.
 */
package com.zalnovia.app.di.common;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.message.InboxMessageInteractorImpl;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractorImpl;
import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.domain.ussd.USSDInteractorImpl;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.business.qr.QRInteractor;
import com.zalnovia.appold.data.repositories.qr.QRHistoryRepository;
import com.zalnovia.appold.data.repositories.qr.QRRepository;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module()
public class CommonInteractorModule {

    @Provides
    @Singleton
    InboxMessageInteractor provideInboxMessageInteractor(@NonNull InboxMessageInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    @Singleton
    ShippingInfoInteractor provideShippingInfoInteractor(@NonNull ShippingInfoInteractorImpl infoInteractor) {
        return infoInteractor;
    }

    @Provides
    @Singleton
    USSDInteractor provideUssdInteractor(@NonNull USSDInteractorImpl interactor) {
        return interactor;
    }

    /**
     * The three repositories are created with new here, so these instances are not bindings of the
     * graph; the Context goes to the user-info and history repositories but not to QRRepository.
     */
    @Singleton
    @Provides
    IQRInteractor provideQrInteractor(@NonNull Context context) {
        return new QRInteractor(context, new QRRepository(), new UserInfoRepositoryImpl(context)
                , new QRHistoryRepository(context));
    }

}
