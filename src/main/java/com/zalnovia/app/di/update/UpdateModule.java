/*
 * Dagger module that supplies the update layer as singletons: it binds UpdateInteractor to its
 * implementation and builds a NewsUpdateListener by hand from the app context, inbox messages,
 * settings and Rx schedulers.
 */
package com.zalnovia.app.di.update;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.domain.update.UpdateInteractor;
import com.zalnovia.app.domain.update.UpdateInteractorImpl;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.update.NewsUpdateListener;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UpdateModule {

    /**
     * Returns the injected implementation unchanged, so the object comes from whatever binding
     * Dagger has for UpdateInteractorImpl.
     */
    @Provides
    @Singleton
    UpdateInteractor provideUpdateInteractor(@NonNull final UpdateInteractorImpl interactor){
        return interactor;
    }

    @Provides
    @Singleton
    NewsUpdateListener provideNewsUpdateListener(@NonNull final Context context,
                                                        @NonNull final InboxMessageInteractor messageInteractor,
                                                        @NonNull final SettingsInteractor settingsInteractor,
                                                        @NonNull final IRxSchedulers rxSchedulers){
        return new NewsUpdateListener(context, messageInteractor, settingsInteractor, rxSchedulers);
    }
}
