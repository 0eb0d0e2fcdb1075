package com.zalnovia.app.di;

import android.content.Context;

import com.zalnovia.app.di.messages.InboxMessagesModule_ProvideInboxMessageListPresenterFactory;
import com.zalnovia.app.di.modules.DownLineModule;
import com.zalnovia.app.di.modules.DownLineModule_ProvideDownLinePresenterFactory;
import com.zalnovia.app.di.modules.DownLineModule_ProvideDownloadFieldsValidatorFactory;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProviderRepositoryFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProvidersInteractorFactory;
import com.zalnovia.app.di.modules.ProfileModule;
import com.zalnovia.app.di.modules.ProfileModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.ProfileModule_ProvideProfileInteractorFactory;
import com.zalnovia.app.di.user.MyAccountModule;
import com.zalnovia.app.di.user.MyAccountModule_ProvidePresenterFactory;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractorImpl_Factory;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractorImpl_Factory;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenter;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidator;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidatorImpl_Factory;
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenter;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenter;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenter;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenterImpl_Factory;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment_MembersInjector;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog_MembersInjector;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment_MembersInjector;
import com.zalnovia.app.presentation.view.profile.ProfileFragment;
import com.zalnovia.app.presentation.view.profile.ProfileFragment_MembersInjector;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment_MembersInjector;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.app.repositories.providers.ProviderRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.payment.AbstractPaymentFragment_MembersInjector;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every fragment subcomponent below reads these provider fields through
 * DaggerApplicationComponent.this while its initialize runs. They must therefore be assigned
 * before any subcomponent builder's build() is called, or the fragment factories will capture
 * null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<IRxSchedulers> provideSchedulersProvider;

  private Provider<ResourceInteractor> provideResourceInteractorProvider;

  private Provider<CRouter> provideRouterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkProvidersRepository> provideNetworkProvidersRepositoryProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<InboxMessageInteractor> provideInboxMessageInteractorProvider;

  /**
   * Object graph for one ProvidersListFragment. The repository, the interactor and the presenter
   * are each wrapped in DoubleCheck. One subcomponent instance yields at most one of each, created
   * on the first get() and reused afterwards.
   */
  private final class ProvidersListFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent {
    private Provider<ProviderRepository> provideProviderRepositoryProvider;

    private ProviderRepositoryImpl_Factory providerRepositoryImplProvider;

    private Provider<ProvidersInteractor> provideProvidersInteractorProvider;

    private ProvidersInteractorImpl_Factory providersInteractorImplProvider;

    private ProvidersListPresenterImpl_Factory providersListPresenterImplProvider;

    private Provider<ProvidersListPresenter> providePresenterProvider;

    private ProvidersListFragmentSubcomponentImpl(ProvidersListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The order of assignments matters. Each create() call keeps the provider reference it is
     * handed, so a provider must be assigned before it is passed on. Moving
     * providersInteractorImplProvider above provideProviderRepositoryProvider would give that
     * factory a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProvidersListFragmentSubcomponentBuilder builder) {
      // This factory is unscoped and makes a new repository on each get(). It is only reached
      // through the DoubleCheck below, so it runs once per subcomponent.
      this.providerRepositoryImplProvider =
          ProviderRepositoryImpl_Factory.create(
              DaggerApplicationComponent.this.provideContextProvider);
      this.provideProviderRepositoryProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProviderRepositoryFactory.create(
                  builder.mCashProductsModule, providerRepositoryImplProvider));
      // The network repository comes from the root component, while ProviderRepository belongs to
      // this subcomponent. Two ProvidersListFragment subcomponents therefore never share a
      // ProviderRepository.
      this.providersInteractorImplProvider =
          ProvidersInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkProvidersRepositoryProvider,
              provideProviderRepositoryProvider);
      this.provideProvidersInteractorProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProvidersInteractorFactory.create(
                  builder.mCashProductsModule, providersInteractorImplProvider));
      this.providersListPresenterImplProvider =
          ProvidersListPresenterImpl_Factory.create(
              provideProvidersInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // The presenter is memoized here. Repeated inject() calls on the same subcomponent get the
      // same presenter, and a newly built subcomponent gets a new one.
      this.providePresenterProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvidePresenterFactory.create(
                  builder.mCashProductsModule, providersListPresenterImplProvider));
    }

    @Override
    public void inject(ProvidersListFragment arg0) {
      injectProvidersListFragment(arg0);
    }

    /**
     * Only the presenter field is set. This get() is what first builds the repository, interactor
     * and presenter chain above.
     */
    private ProvidersListFragment injectProvidersListFragment(ProvidersListFragment instance) {
      ProvidersListFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must be called before build(). The module is optional and defaults when not set.
   */
  private final class ProvidersListFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent
          .Builder {
    private MCashProductsModule mCashProductsModule;

    private ProvidersListFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent
        build() {
      // With no module supplied, a default one is created. The same module instance is then passed
      // to every provide factory in initialize.
      if (mCashProductsModule == null) {
        this.mCashProductsModule = new MCashProductsModule();
      }
      // build() throws IllegalStateException when seedInstance was never called. A null argument
      // is already rejected by checkNotNull in seedInstance, which throws NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProvidersListFragment.class.getCanonicalName() + " must be set");
      }
      return new ProvidersListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProvidersListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one ProfileFragment. The interactor and the presenter are memoized per
   * subcomponent instance through DoubleCheck.
   */
  private final class ProfileFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private ProfileInteractorImpl_Factory profileInteractorImplProvider;

    private Provider<ProfileInteractor> provideProfileInteractorProvider;

    private ProfilePresenterImpl_Factory profilePresenterImplProvider;

    private Provider<ProfilePresenter> providePresenterProvider;

    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
      // The interactor's only dependency is the root settings repository provider.
      this.profileInteractorImplProvider =
          ProfileInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideSettingsRepositoryProvider);
      this.provideProfileInteractorProvider =
          DoubleCheck.provider(
              ProfileModule_ProvideProfileInteractorFactory.create(
                  builder.profileModule, profileInteractorImplProvider));
      this.profilePresenterImplProvider =
          ProfilePresenterImpl_Factory.create(
              provideProfileInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileModule_ProvidePresenterFactory.create(
                  builder.profileModule, profilePresenterImplProvider));
    }

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance is mandatory and ProfileModule defaults when
   * absent.
   */
  private final class ProfileFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
    private ProfileModule profileModule;

    private ProfileFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one RegisterDownLineFragment. The validator is memoized, so the presenter and
   * any later get() in this subcomponent see the same validator instance.
   */
  private final class RegisterDownLineFragmentSubcomponentImpl
      implements FragmentModule_ContributeRegisterDownLineFragment
          .RegisterDownLineFragmentSubcomponent {
    private DownloadFieldsValidatorImpl_Factory downloadFieldsValidatorImplProvider;

    private Provider<DownloadFieldsValidator> provideDownloadFieldsValidatorProvider;

    private DownLinePresenterImpl_Factory downLinePresenterImplProvider;

    private Provider<DownLinePresenter> provideDownLinePresenterProvider;

    private RegisterDownLineFragmentSubcomponentImpl(
        RegisterDownLineFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterDownLineFragmentSubcomponentBuilder builder) {
      this.downloadFieldsValidatorImplProvider =
          DownloadFieldsValidatorImpl_Factory.create(
              DaggerApplicationComponent.this.provideResourceInteractorProvider);
      this.provideDownloadFieldsValidatorProvider =
          DoubleCheck.provider(
              DownLineModule_ProvideDownloadFieldsValidatorFactory.create(
                  builder.downLineModule, downloadFieldsValidatorImplProvider));
      // The arguments follow this factory's own create signature, which puts the router before the
      // schedulers, unlike the other presenter factories here.
      this.downLinePresenterImplProvider =
          DownLinePresenterImpl_Factory.create(
              provideDownloadFieldsValidatorProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider);
      this.provideDownLinePresenterProvider =
          DoubleCheck.provider(
              DownLineModule_ProvideDownLinePresenterFactory.create(
                  builder.downLineModule, downLinePresenterImplProvider));
    }

    @Override
    public void inject(RegisterDownLineFragment arg0) {
      injectRegisterDownLineFragment(arg0);
    }

    private RegisterDownLineFragment injectRegisterDownLineFragment(
        RegisterDownLineFragment instance) {
      RegisterDownLineFragment_MembersInjector.injectPresenter(
          instance, provideDownLinePresenterProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance is mandatory and DownLineModule defaults when absent.
   */
  private final class RegisterDownLineFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRegisterDownLineFragment
          .RegisterDownLineFragmentSubcomponent.Builder {
    private DownLineModule downLineModule;

    private RegisterDownLineFragment seedInstance;

    @Override
    public FragmentModule_ContributeRegisterDownLineFragment.RegisterDownLineFragmentSubcomponent
        build() {
      if (downLineModule == null) {
        this.downLineModule = new DownLineModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterDownLineFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterDownLineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterDownLineFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one MyAccountFragment. Only the presenter is local; all of its inputs come
   * from the root component.
   */
  private final class MyAccountFragmentSubcomponentImpl
      implements FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent {
    private MyAccountPresenterImpl_Factory myAccountPresenterImplProvider;

    private Provider<MyAccountPresenter> providePresenterProvider;

    private MyAccountFragmentSubcomponentImpl(MyAccountFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyAccountFragmentSubcomponentBuilder builder) {
      this.myAccountPresenterImplProvider =
          MyAccountPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideUserInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Memoized per subcomponent, so a second inject() on the same subcomponent reuses the
      // presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              MyAccountModule_ProvidePresenterFactory.create(
                  builder.myAccountModule, myAccountPresenterImplProvider));
    }

    @Override
    public void inject(MyAccountFragment arg0) {
      injectMyAccountFragment(arg0);
    }

    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance is mandatory and MyAccountModule defaults when absent.
   */
  private final class MyAccountFragmentSubcomponentBuilder
      extends FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder {
    private MyAccountModule myAccountModule;

    private MyAccountFragment seedInstance;

    @Override
    public FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent build() {
      if (myAccountModule == null) {
        this.myAccountModule = new MyAccountModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyAccountFragment.class.getCanonicalName() + " must be set");
      }
      return new MyAccountFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one InboxMessageListDialog. Its presenter takes the inbox interactor, the
   * schedulers and the router, but no resource interactor.
   */
  private final class InboxMessageListDialogSubcomponentImpl
      implements FragmentModule_ContributeInboxMessageListDialog
          .InboxMessageListDialogSubcomponent {
    private InboxMessageListPresenterImpl_Factory inboxMessageListPresenterImplProvider;

    private Provider<InboxMessageListPresenter> provideInboxMessageListPresenterProvider;

    private InboxMessageListDialogSubcomponentImpl(
        InboxMessageListDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InboxMessageListDialogSubcomponentBuilder builder) {
      this.inboxMessageListPresenterImplProvider =
          InboxMessageListPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideInboxMessageInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Memoized per subcomponent instance through DoubleCheck.
      this.provideInboxMessageListPresenterProvider =
          DoubleCheck.provider(
              InboxMessagesModule_ProvideInboxMessageListPresenterFactory.create(
                  builder.inboxMessagesModule, inboxMessageListPresenterImplProvider));
    }

    @Override
    public void inject(InboxMessageListDialog arg0) {
      injectInboxMessageListDialog(arg0);
    }

    private InboxMessageListDialog injectInboxMessageListDialog(InboxMessageListDialog instance) {
      InboxMessageListDialog_MembersInjector.injectPresenter(
          instance, provideInboxMessageListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The payment fragments need no module and keep no providers of their own. Each inject() only
   * sets the router.
   */
  private final class PaymentGrabFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent
 {
    /**
     * The builder is not read here. Its only role is the seedInstance check in build().
     */
    private PaymentGrabFragmentSubcomponentImpl(PaymentGrabFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PaymentGrabFragment arg0) {
      injectPaymentGrabFragment(arg0);
    }

    private PaymentGrabFragment injectPaymentGrabFragment(PaymentGrabFragment instance) {
      // The router is fetched from the root provider on every inject. Whether both payment
      // fragments receive the same router depends on how that root provider is scoped.
      AbstractPaymentFragment_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance is mandatory. No module is involved, so build() has nothing to default.
   */
  private final class PaymentGrabFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributePaymentGrabFragment
          .PaymentGrabFragmentSubcomponent.Builder {
    private PaymentGrabFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PaymentGrabFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentGrabFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentGrabFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the PaymentGrabFragment subcomponent: no local graph, and the router comes
   * straight from the root.
   */
  private final class PaymentOperatorFragmentSubcomponentImpl
      implements
          FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent
 {
    private PaymentOperatorFragmentSubcomponentImpl(PaymentOperatorFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PaymentOperatorFragment arg0) {
      injectPaymentOperatorFragment(arg0);
    }

    private PaymentOperatorFragment injectPaymentOperatorFragment(PaymentOperatorFragment instance) {
      // get() runs on every inject, so nothing is cached in this subcomponent.
      AbstractPaymentFragment_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance is mandatory. build() throws IllegalStateException if it was never called.
   */
  private final class PaymentOperatorFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributePaymentOperatorFragment
          .PaymentOperatorFragmentSubcomponent.Builder {
    private PaymentOperatorFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PaymentOperatorFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentOperatorFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentOperatorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PaymentProductFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributePaymentProductFragment
          .PaymentProductFragmentSubcomponent.Builder {
    private PaymentProductFragment seedInstance;

    /**
     * A null fragment is rejected here with NullPointerException, before it can be stored.
     */
    @Override
    public void seedInstance(PaymentProductFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
