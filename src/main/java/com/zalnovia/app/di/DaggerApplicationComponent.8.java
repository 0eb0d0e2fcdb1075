package com.zalnovia.app.di;

import android.content.Context;

import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvidePaymentPresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProviderRepositoryFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProvidersInteractorFactory;
import com.zalnovia.app.di.modules.SettingsModule;
import com.zalnovia.app.di.modules.SettingsModule_ProvideSettingsPresenterFactory;
import com.zalnovia.app.di.user.LoginModule;
import com.zalnovia.app.di.user.LoginModule_ProvidePresenterFactory;
import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractorImpl_Factory;
import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.presenter.login.LoginPresenter;
import com.zalnovia.app.presentation.presenter.login.LoginPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenter;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenterImpl_Factory;
import com.zalnovia.app.presentation.view.downline.DownLineActivity;
import com.zalnovia.app.presentation.view.downline.DownLineActivity_MembersInjector;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity_MembersInjector;
import com.zalnovia.app.presentation.view.login.LoginFragment;
import com.zalnovia.app.presentation.view.login.LoginFragment_MembersInjector;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity_MembersInjector;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.app.presentation.view.providers.PaymentActivity_MembersInjector;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity_MembersInjector;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity_MembersInjector;
import com.zalnovia.app.presentation.view.qr.QRActivity;
import com.zalnovia.app.presentation.view.qr.QRActivity_MembersInjector;
import com.zalnovia.app.presentation.view.settings.SettingsFragment;
import com.zalnovia.app.presentation.view.settings.SettingsFragment_MembersInjector;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.app.repositories.providers.ProviderRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Root graph for the app. Each nested SubcomponentImpl serves one screen type and reaches the
 * root's providers through DaggerApplicationComponent.this. Presenters and the payment repository
 * and interactor are cached per subcomponent; everything else comes from the root.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * These root providers are read when a subcomponent's initialize() runs or when it injects.
     * They must already hold their values by the time any subcomponent is built.
     */
    private Provider<UserInteractor> provideUserInteractorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ResourceInteractor> provideResourceInteractorProvider;

    private Provider<IRxSchedulers> provideSchedulersProvider;

    private Provider<AnalyticInteractor> provideAnalyticInteractorProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<CRouter> provideRouterProvider;

    private Provider<NetworkProvidersRepository> provideNetworkProvidersRepositoryProvider;

    private Provider<SettingsInteractor> providerSettingsInteractorProvider;

    /**
     * Subcomponent for one LoginFragment. Repeated inject calls on the same subcomponent share one
     * presenter. Each newly built subcomponent makes its own.
     */
    private final class LoginFragmentSubcomponentImpl
            implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
        private LoginPresenterImpl_Factory loginPresenterImplProvider;

        private Provider<LoginPresenter> providePresenterProvider;

        private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * LoginPresenterImpl_Factory builds a new presenter on every get(). Wrapping the module's
         * provider in DoubleCheck is what limits it to one per subcomponent.
         */
        private void initialize(final LoginFragmentSubcomponentBuilder builder) {
            this.loginPresenterImplProvider =
                    LoginPresenterImpl_Factory.create(
                            DaggerApplicationComponent.this.provideUserInteractorProvider,
                            DaggerApplicationComponent.this.provideAnalyticInteractorProvider,
                            DaggerApplicationComponent.this.provideSchedulersProvider,
                            DaggerApplicationComponent.this.provideResourceInteractorProvider,
                            DaggerApplicationComponent.this.provideRouterProvider);

            // DoubleCheck keeps the first result of get() under a lock, so concurrent injections
            // still see a single instance.
            this.providePresenterProvider =
                    DoubleCheck.provider(
                            LoginModule_ProvidePresenterFactory.create(
                                    builder.loginModule, loginPresenterImplProvider));
        }

        @Override
        public void inject(LoginFragment instance) {
            injectLoginFragment(instance);
        }

        private LoginFragment injectLoginFragment(LoginFragment instance) {
            // The presenter is first requested here, not in build(). Its construction and that of
            // its dependencies happen on the first inject call.
            LoginFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class LoginFragmentSubcomponentBuilder
            extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
        private LoginModule loginModule;

        private LoginFragment seedInstance;

        /**
         * An unset LoginModule is replaced by a default instance. Only the fragment seed is
         * mandatory.
         */
        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            // build() fails with IllegalStateException, naming the class, when seedInstance was
            // never called.
            if (seedInstance == null) {
                throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
            }
            return new LoginFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one SettingsFragment, with the same per-subcomponent presenter caching as
     * the login one.
     */
    private final class SettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
        private SettingsPresenterImpl_Factory settingsPresenterImplProvider;

        private Provider<SettingsPresenter> provideSettingsPresenterProvider;

        private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
            // The settings interactor comes from the root, so every settings presenter built here
            // draws on the same root provider.
            this.settingsPresenterImplProvider =
                    SettingsPresenterImpl_Factory.create(providerSettingsInteractorProvider);

            this.provideSettingsPresenterProvider =
                    DoubleCheck.provider(
                            SettingsModule_ProvideSettingsPresenterFactory.create(
                                    builder.settingsModule, settingsPresenterImplProvider));
        }

        @Override
        public void inject(SettingsFragment instance) {
            injectSettingsFragment(instance);
        }

        /**
         * The presenter is created lazily on the first inject call and reused afterwards.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectPresenter(
                    instance, provideSettingsPresenterProvider.get());
            return instance;
        }
    }

    private final class SettingsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
        private SettingsModule settingsModule;

        private SettingsFragment seedInstance;

        @Override
        public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
            // An unset SettingsModule falls back to a default instance, as with LoginModule.
            if (settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SettingsFragment.class.getCanonicalName() + " must be set");
            }
            return new SettingsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state of its own. Both members are fetched from the root's providers on each inject
     * call.
     */
    private final class FavoritesActivitySubcomponentImpl
            implements FlavourActivityModule_ContributeFavoritesActivity
            .FavoritesActivitySubcomponent {
        private FavoritesActivitySubcomponentImpl(
                FavoritesActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(FavoritesActivity instance) {
            injectFavoritesActivity(instance);
        }

        /**
         * get() runs on every injection. Whether the same router and holder come back is decided
         * by the root's providers, not here.
         */
        private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
            FavoritesActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            FavoritesActivity_MembersInjector.injectRouter(
                    instance, DaggerApplicationComponent.this.provideRouterProvider.get());
            return instance;
        }
    }

    private final class FavoritesActivitySubcomponentBuilder
            extends FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.Builder {
        private FavoritesActivity seedInstance;

        @Override
        public FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        FavoritesActivity.class.getCanonicalName() + " must be set");
            }
            return new FavoritesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FavoritesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class QRActivitySubcomponentImpl
            implements FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent {
        private QRActivitySubcomponentImpl(QRActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(QRActivity instance) {
            injectQRActivity(instance);
        }

        /**
         * Same two members as FavoritesActivity, taken from the root providers on each call.
         */
        private QRActivity injectQRActivity(QRActivity instance) {
            QRActivity_MembersInjector.injectRouter(
                    instance, DaggerApplicationComponent.this.provideRouterProvider.get());
            QRActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    private final class QRActivitySubcomponentBuilder
            extends FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent.Builder {
        private QRActivity seedInstance;

        @Override
        public FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        QRActivity.class.getCanonicalName() + " must be set");
            }
            return new QRActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(QRActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class PaymentPhoneActivitySubcomponentImpl
            implements
            FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent {
        private PaymentPhoneActivitySubcomponentImpl(
                PaymentPhoneActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PaymentPhoneActivity instance) {
            injectPaymentPhoneActivity(instance);
        }

        /**
         * Only the navigator holder is injected. This subcomponent has no presenter or router
         * binding.
         */
        private PaymentPhoneActivity injectPaymentPhoneActivity(PaymentPhoneActivity instance) {
            PaymentPhoneActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    private final class PaymentPhoneActivitySubcomponentBuilder
            extends FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent.Builder {
        private PaymentPhoneActivity seedInstance;

        @Override
        public FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PaymentPhoneActivity.class.getCanonicalName() + " must be set");
            }
            return new PaymentPhoneActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentPhoneActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builds a chain of repository, then interactor, then presenter, each cached per subcomponent.
     * The presenter, and the interactor it uses, therefore share one ProviderRepository for the
     * life of this subcomponent.
     */
    private final class PaymentActivitySubcomponentImpl
            implements FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent {
        private ProviderRepositoryImpl_Factory providerRepositoryImplProvider;

        private Provider<ProviderRepository> provideProviderRepositoryProvider;

        private ProvidersInteractorImpl_Factory providersInteractorImplProvider;

        private Provider<ProvidersInteractor> provideProvidersInteractorProvider;

        private PaymentProviderPresenterImpl_Factory paymentProviderPresenterImplProvider;

        private Provider<PaymentProviderPresenter> providePaymentPresenterProvider;

        private PaymentActivitySubcomponentImpl(PaymentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Step order matters. Each create call receives a field assigned by the step above it, so
         * moving a step earlier would hand over a field that is still null.
         */
        private void initialize(final PaymentActivitySubcomponentBuilder builder) {
            // The repository depends only on the root's Context provider.
            this.providerRepositoryImplProvider =
                    ProviderRepositoryImpl_Factory.create(
                            DaggerApplicationComponent.this.provideContextProvider);

            this.provideProviderRepositoryProvider =
                    DoubleCheck.provider(
                            MCashProductsModule_ProvideProviderRepositoryFactory.create(
                                    builder.mCashProductsModule, providerRepositoryImplProvider));

            // This mixes scopes: the network repository comes from the root, and the
            // ProviderRepository from this subcomponent's cache.
            this.providersInteractorImplProvider =
                    ProvidersInteractorImpl_Factory.create(
                            DaggerApplicationComponent.this.provideNetworkProvidersRepositoryProvider,
                            provideProviderRepositoryProvider);

            this.provideProvidersInteractorProvider =
                    DoubleCheck.provider(
                            MCashProductsModule_ProvideProvidersInteractorFactory.create(
                                    builder.mCashProductsModule, providersInteractorImplProvider));

            // The presenter takes the cached interactor, so it never sees a second interactor
            // instance within one subcomponent.
            this.paymentProviderPresenterImplProvider =
                    PaymentProviderPresenterImpl_Factory.create(
                            provideProvidersInteractorProvider,
                            DaggerApplicationComponent.this.provideSchedulersProvider,
                            DaggerApplicationComponent.this.provideRouterProvider);

            // All three module methods use the same MCashProductsModule instance taken from the
            // builder.
            this.providePaymentPresenterProvider =
                    DoubleCheck.provider(
                            MCashProductsModule_ProvidePaymentPresenterFactory.create(
                                    builder.mCashProductsModule, paymentProviderPresenterImplProvider));
        }

        @Override
        public void inject(PaymentActivity instance) {
            injectPaymentActivity(instance);
        }

        /**
         * Getting the presenter here is the first point where the repository, interactor and
         * presenter chain is actually constructed.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
            PaymentActivity_MembersInjector.injectPresenter(instance, providePaymentPresenterProvider.get());
            PaymentActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    private final class PaymentActivitySubcomponentBuilder
            extends FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.Builder {
        private MCashProductsModule mCashProductsModule;

        private PaymentActivity seedInstance;

        @Override
        public FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent build() {
            // An unset MCashProductsModule falls back to a default instance, so callers need only
            // seed the activity.
            if (mCashProductsModule == null) {
                this.mCashProductsModule = new MCashProductsModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PaymentActivity.class.getCanonicalName() + " must be set");
            }
            return new PaymentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless like the other activity subcomponents without a presenter. Only the navigator
     * holder is injected.
     */
    private final class ProvidersListActivitySubcomponentImpl
            implements FlavourActivityModule_ContributeProductsListActivity
            .ProvidersListActivitySubcomponent {
        private ProvidersListActivitySubcomponentImpl(
                ProvidersListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProvidersListActivity instance) {
            injectProvidersListActivity(instance);
        }

        private ProvidersListActivity injectProvidersListActivity(ProvidersListActivity instance) {
            ProvidersListActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    private final class ProvidersListActivitySubcomponentBuilder
            extends FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder {
        private ProvidersListActivity seedInstance;

        @Override
        public FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ProvidersListActivity.class.getCanonicalName() + " must be set");
            }
            return new ProvidersListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProvidersListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Router and navigator holder both come from the root providers on every inject call.
     */
    private final class DownLineActivitySubcomponentImpl
            implements ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent {
        private DownLineActivitySubcomponentImpl(DownLineActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(DownLineActivity instance) {
            injectDownLineActivity(instance);
        }

        private DownLineActivity injectDownLineActivity(DownLineActivity instance) {
            DownLineActivity_MembersInjector.injectRouter(
                    instance, DaggerApplicationComponent.this.provideRouterProvider.get());
            DownLineActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    private final class DownLineActivitySubcomponentBuilder
            extends ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.Builder {
        private DownLineActivity seedInstance;

        @Override
        public ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DownLineActivity.class.getCanonicalName() + " must be set");
            }
            return new DownLineActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DownLineActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Only the navigator holder is injected. It comes from the root provider on every inject call.
     */
    private final class MyAccountActivitySubcomponentImpl
            implements ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent {
        private MyAccountActivitySubcomponentImpl(MyAccountActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MyAccountActivity instance) {
            injectMyAccountActivity(instance);
        }

        private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
            MyAccountActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    private final class MyAccountActivitySubcomponentBuilder
            extends ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.Builder {
        private MyAccountActivity seedInstance;

        @Override
        public ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        MyAccountActivity.class.getCanonicalName() + " must be set");
            }
            return new MyAccountActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyAccountActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for SettingsChangePasswordActivity. Injection is delegated to
     * injectSettingsChangePasswordActivity.
     */
    private final class SettingsChangePasswordActivitySubcomponentImpl
            implements
            ActivityModule_ContibuteChangePasswordActivity
                    .SettingsChangePasswordActivitySubcomponent {
        private SettingsChangePasswordActivitySubcomponentImpl(
                SettingsChangePasswordActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SettingsChangePasswordActivity instance) {
            injectSettingsChangePasswordActivity(instance);
        }

    }
}
