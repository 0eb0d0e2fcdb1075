/*
 * Dagger module for application-wide bindings that also pulls in the listed submodules. Its
 * constructor keeps the Application, creates one Cicerone with a new CRouter, and sets the global
 * RxJava error handler to Logr.e; constructing another module replaces that handler. The
 * Application is provided as both Context and Application, and the router and navigator holder
 * both come from that one Cicerone. Schedulers and the memory and analytics repositories are built
 * with new, and the other providers return their injected implementation under its interface.
 * Every provider is @Singleton, so a singleton-scoped component calls each one at most once.
 */
package com.zalnovia.app.di;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.di.common.CommonInteractorModule;
import com.zalnovia.app.di.db.DBModule;
import com.zalnovia.app.di.modules.CommonSettingsModule;
import com.zalnovia.app.di.modules.OperatorModule;
import com.zalnovia.app.di.network.NetworkNodule;
import com.zalnovia.app.di.update.UpdateModule;
import com.zalnovia.app.di.user.UserModule;
import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.AnalyticInteractorImpl;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.common.ResourceInteractorImpl;
import com.zalnovia.app.repositories.common.AnalyticsRepository;
import com.zalnovia.app.repositories.common.AnalyticsRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepository;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.app.repositories.common.MemoryRepository;
import com.zalnovia.app.repositories.common.MemoryRepositoryImpl;
import com.zalnovia.app.repositories.common.OnceRepository;
import com.zalnovia.app.repositories.common.OnceRepositoryImpl;
import com.zalnovia.app.repositories.common.ResourceRepository;
import com.zalnovia.app.repositories.common.ResourceRepositoryImpl;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.di.RxSchedulersImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Singleton;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Module which provides all required dependencies about application.
 */
@Module(includes = {
        DBModule.class,
        NetworkNodule.class,
        CommonInteractorModule.class,
        CommonSettingsModule.class,
        UserModule.class,
        UpdateModule.class,

        OperatorModule.class,
})
public class ApplicationModule {
    @NonNull
    private final Application application;
    // Shared by provideRouter and provideNavigatorHolder, so a navigator set on the holder
    // receives the commands sent through the router.
    @NonNull
    private final Cicerone<CRouter> cicerone;

    // Constructor needs one parameter to instantiate.
    public ApplicationModule(@NonNull final Application application) {
        this.application = application;
        // Created in the constructor, so it already exists when any provider runs.
        cicerone = Cicerone.create(new CRouter());

        // Включаем обработчик RxJava ошибок.
        RxJavaPlugins.setErrorHandler(Logr::e);
    }

    // Dagger will only look for methods annotated with @Provides
    @Provides
    @Singleton
    Context provideContext() {
        // Anything that injects Context gets the application object, which lives as long as the
        // process.
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    IRxSchedulers provideSchedulers() {
        // A new instance is created per call; the @Singleton scope limits this to one call per
        // component.
        return new RxSchedulersImpl();
    }

    @Provides
    @Singleton
    CRouter provideRouter() {
        // The router and provideNavigatorHolder's holder come from the same Cicerone instance.
        return cicerone.getRouter();
    }

    @Provides
    @Singleton
    NavigatorHolder provideNavigatorHolder() {
        return cicerone.getNavigatorHolder();
    }

    @Provides
    @Singleton
    ResourceInteractor provideResourceInteractor(@NonNull final ResourceInteractorImpl interactor) {
        // Pass-through binding: Dagger builds ResourceInteractorImpl from its own binding, and
        // this method exposes it under the interface.
        return interactor;
    }

    @Provides
    @Singleton
    ResourceRepository provideResourceRepository(@NonNull final ResourceRepositoryImpl resourceRepository) {
        return resourceRepository;
    }

    @Provides
    @Singleton
    MemoryRepository provideMemoryRepository() {
        // Constructed here with no dependencies, unlike the pass-through bindings that receive
        // injected implementations.
        return new MemoryRepositoryImpl();
    }

    @Provides
    @Singleton
    AnalyticInteractor provideAnalyticInteractor(@NonNull final AnalyticInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    @Singleton
    AnalyticsRepository provideAnalyticsRepository() {
        return new AnalyticsRepositoryImpl();
    }

    @Provides
    @Singleton
    OnceRepository provideOnceRepository(@NonNull final OnceRepositoryImpl repository) {
        // Pass-through binding exposing the injected OnceRepositoryImpl as OnceRepository.
        return repository;
    }

    @Provides
    @Singleton
    CrashlyticsRepository provideCrashlyticsRepository(@NonNull final CrashlyticsRepositoryImpl repository) {
        return repository;
    }
}
