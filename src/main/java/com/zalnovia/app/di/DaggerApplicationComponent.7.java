package com.zalnovia.app.di;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.di.grab.GrabModule;
import com.zalnovia.app.di.grab.GrabModule_ProvideGrabInteractorFactory;
import com.zalnovia.app.di.grab.GrabModule_ProvideGrabRepositoryFactory;
import com.zalnovia.app.di.grab.GrabModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.ChangePassModule;
import com.zalnovia.app.di.user.ChangePassModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.ForgetPassModule;
import com.zalnovia.app.di.user.ForgetPassModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.RegistrationModule;
import com.zalnovia.app.di.user.RegistrationModule_ProvidePresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.grab.GrabInteractor;
import com.zalnovia.app.domain.grab.GrabInteractorImpl_Factory;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;
import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenter;
import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenter;
import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.login.LoginPresenter;
import com.zalnovia.app.presentation.presenter.login.LoginPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.login.RegistrationPresenter;
import com.zalnovia.app.presentation.presenter.login.RegistrationPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment_MembersInjector;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog_MembersInjector;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment_MembersInjector;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog_MembersInjector;
import com.zalnovia.app.presentation.view.login.RegistrationFragment;
import com.zalnovia.app.presentation.view.login.RegistrationFragment_MembersInjector;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment_MembersInjector;
import com.zalnovia.app.repositories.grab.GrabRepository;
import com.zalnovia.app.repositories.grab.GrabRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. The top-level providers held here are shared by every per-screen subcomponent
 * below, which reach them through DaggerApplicationComponent.this. Each nested Builder and Impl
 * pair yields one subcomponent per screen instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<CurrentBalancePresenter> provideCurrentBalancePresenterProvider;

    private Provider<ResourceInteractor> provideResourceInteractorProvider;

    private Provider<RetrofitService> provideRetrofitServiceProvider;

    private Provider<CRouter> provideRouterProvider;

    private Provider<IRxSchedulers> provideSchedulersProvider;

    private Provider<ShippingInfoInteractor> provideShippingInfoInteractorProvider;

    private Provider<UserInteractor> provideUserInteractorProvider;

    /**
     * Subcomponent for VoucherGroupsFragment. It injects the presenter from its own provider
     * rather than from a top-level one.
     */
    private final class VoucherGroupsFragmentSubcomponentImpl
            implements
                    FragmentModule_ContributeVoucherGroupsFragment
                    .VoucherGroupsFragmentSubcomponent {
        private Provider<VoucherGroupsPresenter> provideGroupsPresenterProvider;

        /**
         * Sets the presenter field and returns the same instance, so a caller can chain on the
         * result.
         */
        private VoucherGroupsFragment injectVoucherGroupsFragment(VoucherGroupsFragment instance) {
            VoucherGroupsFragment_MembersInjector.injectPresenter(
                    instance, provideGroupsPresenterProvider.get());
            return instance;
        }
    }

    private final class VoucherGroupsFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeVoucherGroupsFragment
                    .VoucherGroupsFragmentSubcomponent.Builder {
        private VoucherModule voucherModule;

        private VoucherGroupsFragment seedInstance;

        /**
         * The module is optional and falls back to a default instance. The seed is required.
         */
        @Override
        public FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent
                build() {
            if (voucherModule == null) {
                this.voucherModule = new VoucherModule();
            }
            // Building without a seed fails here with an IllegalStateException that names the
            // fragment class, rather than failing later during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VoucherGroupsFragment.class.getCanonicalName() + " must be set");
            }
            return new VoucherGroupsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VoucherGroupsFragment arg0) {
            // A null seed is rejected at once by checkNotNull, so a non-null seed is all that
            // build() ever has to verify.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Each GrabRegisterDialog gets a fresh subcomponent. The scoped repository, interactor and
     * presenter therefore live exactly as long as that subcomponent, and are not shared between
     * dialogs.
     */
    private final class GrabRegisterDialogSubcomponentImpl
            implements
                    FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent {
        private GrabInteractorImpl_Factory grabInteractorImplProvider;

        private GrabRegisterPresenterImpl_Factory grabRegisterPresenterImplProvider;

        private GrabRepositoryImpl_Factory grabRepositoryImplProvider;

        private Provider<GrabRepository> provideGrabRepositoryProvider;

        private Provider<GrabInteractor> provideGrabInteractorProvider;

        private GrabRegisterDialogSubcomponentImpl(
                GrabRegisterDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The order of these steps matters. Each create call reads a field assigned just above it:
         * Retrofit, then repository, then interactor, then presenter. Moving a line earlier would
         * hand create a field that is still null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final GrabRegisterDialogSubcomponentBuilder builder) {
            this.grabRepositoryImplProvider =
                    GrabRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideRetrofitServiceProvider);
            // DoubleCheck caches the first result. Within this subcomponent, every consumer of
            // GrabRepository gets one shared instance.
            this.provideGrabRepositoryProvider =
                    DoubleCheck.provider(GrabModule_ProvideGrabRepositoryFactory.create(builder.grabModule, grabRepositoryImplProvider));
            this.grabInteractorImplProvider =
                    GrabInteractorImpl_Factory.create(provideGrabRepositoryProvider);
            // The interactor is scoped the same way, so the presenter and anything else in this
            // subcomponent see the same GrabInteractor.
            this.provideGrabInteractorProvider =
                    DoubleCheck.provider(GrabModule_ProvideGrabInteractorFactory.create(builder.grabModule, grabInteractorImplProvider));
            // The arguments are positional and must follow the factory's parameter order: shipping
            // info, grab interactor, router, schedulers, resources. Everything except the grab
            // interactor comes from the enclosing component.
            this.grabRegisterPresenterImplProvider =
                    GrabRegisterPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideShippingInfoInteractorProvider, provideGrabInteractorProvider, DaggerApplicationComponent.this.provideRouterProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider);
            this.providePresenterProvider =
                    DoubleCheck.provider(GrabModule_ProvidePresenterFactory.create(builder.grabModule, grabRegisterPresenterImplProvider));
        }

        /**
         * This field has no initializer, so declaring it after initialize does not reset the value
         * set in the constructor.
         */
        private Provider<GrabRegisterPresenter> providePresenterProvider;

        @Override
        public void inject(GrabRegisterDialog arg0) {
            injectGrabRegisterDialog(arg0);
        }

        /**
         * The first get() builds the presenter. Any further injection through the same
         * subcomponent reuses that presenter.
         */
        private GrabRegisterDialog injectGrabRegisterDialog(GrabRegisterDialog instance) {
            GrabRegisterDialog_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class GrabRegisterDialogSubcomponentBuilder
            extends
                    FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent
                    .Builder {
        private GrabModule grabModule;

        private GrabRegisterDialog seedInstance;

        @Override
        public FragmentModule_ContributeGrabRegisterDialog
                .GrabRegisterDialogSubcomponent
                build() {
            // The Impl constructor reads builder.grabModule and passes it into all three module
            // factories. It must therefore be non-null before the Impl is created, which is why a
            // default is filled in here.
            if (grabModule == null) {
                this.grabModule = new GrabModule();
            }
            // Same seed rule as the other builders: a missing dialog ends the build with an
            // IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        GrabRegisterDialog.class.getCanonicalName() + " must be set");
            }
            return new GrabRegisterDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GrabRegisterDialog arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * There is no module and no initialize here. The presenter comes straight from the enclosing
     * component's provider, so its lifetime follows that provider and is not tied to this
     * fragment.
     */
    private final class CurrentBalanceFragmentSubcomponentImpl
            implements
                    FragmentModule_ContributeCurrentBalanceFragment
                    .CurrentBalanceFragmentSubcomponent {
        /**
         * The builder carries nothing this subcomponent needs, so the constructor ignores it.
         */
        private CurrentBalanceFragmentSubcomponentImpl(
                CurrentBalanceFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(CurrentBalanceFragment arg0) {
            injectCurrentBalanceFragment(arg0);
        }

        private CurrentBalanceFragment injectCurrentBalanceFragment(
                CurrentBalanceFragment instance) {
            CurrentBalanceFragment_MembersInjector.injectPresenter(
                    instance, DaggerApplicationComponent.this.provideCurrentBalancePresenterProvider.get());
            return instance;
        }
    }

    private final class CurrentBalanceFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeCurrentBalanceFragment
                    .CurrentBalanceFragmentSubcomponent.Builder {
        private CurrentBalanceFragment seedInstance;

        /**
         * Only the seed is checked, because this subcomponent takes no module.
         */
        @Override
        public FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent
                build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CurrentBalanceFragment.class.getCanonicalName() + " must be set");
            }
            return new CurrentBalanceFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CurrentBalanceFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class ForgetPassDialogSubcomponentImpl
            implements FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent {
        private ForgetPassPresenterImpl_Factory forgetPassPresenterImplProvider;

        private ForgetPassDialogSubcomponentImpl(ForgetPassDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ForgetPassDialogSubcomponentBuilder builder) {
            // The parameter order for this factory is user, schedulers, resources, router. It
            // differs from the change-password and registration factories, so copying the argument
            // list between them means reordering it.
            this.forgetPassPresenterImplProvider =
                    ForgetPassPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserInteractorProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider, DaggerApplicationComponent.this.provideRouterProvider);
            // The presenter is scoped per dialog subcomponent, so repeated get() calls within one
            // dialog return the same presenter.
            this.providePresenterProvider =
                    DoubleCheck.provider(ForgetPassModule_ProvidePresenterFactory.create(builder.forgetPassModule, forgetPassPresenterImplProvider));
        }

        private Provider<ForgetPassPresenter> providePresenterProvider;

        @Override
        public void inject(ForgetPassDialog arg0) {
            injectForgetPassDialog(arg0);
        }

        private ForgetPassDialog injectForgetPassDialog(ForgetPassDialog instance) {
            ForgetPassDialog_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class ForgetPassDialogSubcomponentBuilder
            extends FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent
                    .Builder {
        private ForgetPassDialog seedInstance;

        private ForgetPassModule forgetPassModule;

        @Override
        public FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent build() {
            // The default module ensures that builder.forgetPassModule is non-null when initialize
            // passes it to the module factory.
            if (forgetPassModule == null) {
                this.forgetPassModule = new ForgetPassModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ForgetPassDialog.class.getCanonicalName() + " must be set");
            }
            return new ForgetPassDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ForgetPassDialog arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * This subcomponent builds its own change-password chain. SettingsChangePasswordFragment and
     * ChangePasswordFragment therefore never share a presenter instance, even though both use
     * ChangePassModule.
     */
    private final class SettingsChangePasswordFragmentSubcomponentImpl
            implements
                    FragmentModule_ContributeSettingsChangePasswordFragment
                    .SettingsChangePasswordFragmentSubcomponent {
        private ChangePassPresenterImpl_Factory changePassPresenterImplProvider;

        private SettingsChangePasswordFragmentSubcomponentImpl(
                SettingsChangePasswordFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SettingsChangePasswordFragmentSubcomponentBuilder builder) {
            // The parameter order here is user, resources, schedulers, router. Note that
            // schedulers and resources are swapped relative to the forget-password factory.
            this.changePassPresenterImplProvider =
                    ChangePassPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserInteractorProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideRouterProvider);
            // Scoped to this subcomponent. A new fragment subcomponent yields a new presenter.
            this.providePresenterProvider =
                    DoubleCheck.provider(ChangePassModule_ProvidePresenterFactory.create(builder.changePassModule, changePassPresenterImplProvider));
        }

        private Provider<ChangePassPresenter> providePresenterProvider;

        @Override
        public void inject(SettingsChangePasswordFragment arg0) {
            injectSettingsChangePasswordFragment(arg0);
        }

        private SettingsChangePasswordFragment injectSettingsChangePasswordFragment(
                SettingsChangePasswordFragment instance) {
            SettingsChangePasswordFragment_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class SettingsChangePasswordFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeSettingsChangePasswordFragment
                    .SettingsChangePasswordFragmentSubcomponent.Builder {
        private SettingsChangePasswordFragment seedInstance;

        private ChangePassModule changePassModule;

        @Override
        public FragmentModule_ContributeSettingsChangePasswordFragment
                .SettingsChangePasswordFragmentSubcomponent
                build() {
            // The module is filled in before the seed check, but this has no visible effect: when
            // the seed is missing, build() still throws and the module is discarded.
            if (changePassModule == null) {
                this.changePassModule = new ChangePassModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SettingsChangePasswordFragment.class.getCanonicalName()
                                + " must be set");
            }
            return new SettingsChangePasswordFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsChangePasswordFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * The wiring is identical to the settings variant, yet kept as a separate chain, so the two
     * screens hold independent presenters.
     */
    private final class ChangePasswordFragmentSubcomponentImpl
            implements FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent {
        private ChangePassPresenterImpl_Factory changePassPresenterImplProvider;

        private ChangePasswordFragmentSubcomponentImpl(
                ChangePasswordFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ChangePasswordFragmentSubcomponentBuilder builder) {
            // The same argument order as the settings variant applies: user, resources,
            // schedulers, router.
            this.changePassPresenterImplProvider =
                    ChangePassPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserInteractorProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideRouterProvider);
            this.providePresenterProvider =
                    DoubleCheck.provider(ChangePassModule_ProvidePresenterFactory.create(builder.changePassModule, changePassPresenterImplProvider));
        }

        private Provider<ChangePassPresenter> providePresenterProvider;

        @Override
        public void inject(ChangePasswordFragment arg0) {
            injectChangePasswordFragment(arg0);
        }

        private ChangePasswordFragment injectChangePasswordFragment(
                ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class ChangePasswordFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent
                    .Builder {
        private ChangePassModule changePassModule;

        private ChangePasswordFragment seedInstance;

        @Override
        public FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent
                build() {
            // The default ChangePassModule is created per builder. Two subcomponents built from
            // different builders therefore do not share a module instance.
            if (changePassModule == null) {
                this.changePassModule = new ChangePassModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ChangePasswordFragment.class.getCanonicalName() + " must be set");
            }
            return new ChangePasswordFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangePasswordFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Registration screen subcomponent. The presenter is scoped per fragment subcomponent, as in
     * the others.
     */
    private final class RegistrationFragmentSubcomponentImpl
            implements
                    FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent {
        private RegistrationPresenterImpl_Factory registrationPresenterImplProvider;

        private RegistrationFragmentSubcomponentImpl(
                RegistrationFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RegistrationFragmentSubcomponentBuilder builder) {
            // The parameter order here is user, router, schedulers, resources, which differs again
            // from both the forget-password and change-password factories.
            this.registrationPresenterImplProvider =
                    RegistrationPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserInteractorProvider, DaggerApplicationComponent.this.provideRouterProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider);
            this.providePresenterProvider =
                    DoubleCheck.provider(RegistrationModule_ProvidePresenterFactory.create(builder.registrationModule, registrationPresenterImplProvider));
        }

        private Provider<RegistrationPresenter> providePresenterProvider;

        @Override
        public void inject(RegistrationFragment arg0) {
            injectRegistrationFragment(arg0);
        }

        private RegistrationFragment injectRegistrationFragment(
                RegistrationFragment instance) {
            RegistrationFragment_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class RegistrationFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent
                    .Builder {
        private RegistrationFragment seedInstance;

        private RegistrationModule registrationModule;

        @Override
        public FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent
                build() {
            // The module must be set before the Impl constructor reads builder.registrationModule
            // in initialize.
            if (registrationModule == null) {
                this.registrationModule = new RegistrationModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        RegistrationFragment.class.getCanonicalName() + " must be set");
            }
            return new RegistrationFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegistrationFragment arg0) {
            // A null seed fails here with a NullPointerException, not later during build.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Login screen subcomponent. It holds the presenter factory and a scoped presenter provider,
     * like its siblings.
     */
    private final class LoginFragmentSubcomponentImpl
            implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
        private LoginPresenterImpl_Factory loginPresenterImplProvider;

        private Provider<LoginPresenter> providePresenterProvider;

        /**
         * All provider fields are set through initialize, which runs from the constructor.
         */
        private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }
    }

}
