/*
 * Binds the products feature's three presenters, two interactors and provider repository to their
 * implementations for Dagger. Every binding carries @ProductsScope, so one instance of each is
 * kept per component of that scope. Each method returns its injected argument unchanged, so
 * Dagger's injection of that class builds the implementation and whatever it depends on.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.app.domain.providers.OperatorInteractor;
import com.zalnovia.app.domain.providers.OperatorInteractorImpl;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractorImpl;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenterImpl;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenterImpl;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenter;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenterImpl;
import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.app.repositories.providers.ProviderRepositoryImpl;

import dagger.Provides;

@dagger.Module
public class MCashProductsModule {
    @ProductsScope
    @Provides
    ProvidersListPresenter providePresenter(@NonNull final ProvidersListPresenterImpl presenter) {
        return presenter;
    }

    @ProductsScope
    @Provides
    PaymentProviderPresenter providePaymentPresenter(@NonNull final PaymentProviderPresenterImpl presenter) {
        return presenter;
    }

    @ProductsScope
    @Provides
    PaymentPhonePresenter providePaymentPhonePresenter(@NonNull final PaymentPhonePresenterImpl presenter) {
        return presenter;
    }

    @ProductsScope
    @Provides
    ProvidersInteractor provideProvidersInteractor(@NonNull final ProvidersInteractorImpl interactor) {
        return interactor;
    }

    @ProductsScope
    @Provides
    OperatorInteractor provideOperatorInteractor(@NonNull final OperatorInteractorImpl interactor) {
        return interactor;
    }

    @ProductsScope
    @Provides
    ProviderRepository provideProviderRepository(@NonNull final ProviderRepositoryImpl repository) {
        return repository;
    }
}
