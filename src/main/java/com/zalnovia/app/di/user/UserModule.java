/*
 * Dagger module that binds three interfaces to their implementations: the user interactor, the
 * account repository and the current balance presenter. Each is marked @Singleton, so the
 * component hands out one shared instance per binding.
 */
package com.zalnovia.app.di.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.user.UserInteractorImpl;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenterImpl;
import com.zalnovia.app.repositories.account.AccountRepository;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provider user dependency
 */
@dagger.Module
public class UserModule {

    /**
     * Each method here returns its argument unchanged, so the concrete object comes from the
     * binding Dagger has for the Impl type.
     */
    @Provides
    @Singleton
    UserInteractor provideUserInteractor(@NonNull final UserInteractorImpl userInteractor) {
        return userInteractor;
    }

    @Provides
    @Singleton
    AccountRepository provideAccountRepository(@NonNull final AccountRepositoryImpl accountRepository) {
        return accountRepository;
    }

    @Provides
    @Singleton
    CurrentBalancePresenter provideCurrentBalancePresenter(@NonNull final CurrentBalancePresenterImpl presenter) {
        return presenter;
    }

}
