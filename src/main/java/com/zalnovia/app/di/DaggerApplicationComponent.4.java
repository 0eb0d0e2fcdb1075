package com.zalnovia.app.di;
import android.content.Context;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.CApplication_MembersInjector;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.di.modules.FavoriteCategoryModule;
import com.zalnovia.app.di.modules.FavoriteCategoryModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideOperatorInteractorFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvidePaymentPhonePresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProviderRepositoryFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProvidersInteractorFactory;
import com.zalnovia.app.di.modules.QRModule;
import com.zalnovia.app.di.modules.QRModule_ProvideInitPresenterFactory;
import com.zalnovia.app.di.modules.QRModule_ProvidePresenterFactory;
import com.zalnovia.app.di.update.UpdateModule_ProvideUpdateInteractorFactory;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.providers.OperatorInteractor;
import com.zalnovia.app.domain.providers.OperatorInteractorImpl_Factory;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractorImpl_Factory;
import com.zalnovia.app.domain.update.UpdateInteractor;
import com.zalnovia.app.domain.update.UpdateInteractorImpl_Factory;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenter;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.qr.QRPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRPresenterImpl_Factory;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment_MembersInjector;
import com.zalnovia.app.presentation.view.qr.QRFragment;
import com.zalnovia.app.presentation.view.qr.QRFragment_MembersInjector;
import com.zalnovia.app.presentation.view.qr.QRInitFragment;
import com.zalnovia.app.presentation.view.qr.QRInitFragment_MembersInjector;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.OperatorRepository;
import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.app.repositories.providers.ProviderRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.payment.AbstractPaymentFragment_MembersInjector;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment_MembersInjector;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;
import com.zalnovia.appold.update.AbstractChecker_MembersInjector;
import com.zalnovia.appold.update.NetworkStatusReceiver;
import com.zalnovia.appold.update.NewsUpdateListener;
import com.zalnovia.appold.update.UpdateChecker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Providers held in these fields live as long as this object, so any
 * of them wrapped in DoubleCheck hands out one shared instance to every receiver and fragment
 * injected through it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private Provider<CRouter> provideRouterProvider;

  private UpdateInteractorImpl_Factory updateInteractorImplProvider;

  private Provider<NewsUpdateListener> provideNewsUpdateListenerProvider;

  private Provider<IQRInteractor> provideQrInteractorProvider;

  private Provider<IRxSchedulers> provideSchedulersProvider;

  private Provider<OperatorRepository> provideOperatorRepositoryProvider;

  private Provider<NetworkProvidersRepository> provideNetworkProvidersRepositoryProvider;

  private Provider<UpdateInteractor> provideUpdateInteractorProvider;

  private Provider<ResourceInteractor> provideResourceInteractorProvider;

  /**
   * Order matters. Each factory captures the provider fields as they are at the moment of the
   * call, so provideContextProvider and provideNewsUpdateListenerProvider must already be
   * assigned. updateInteractorImplProvider must also be set before the line that wraps it, or the
   * wrapper is built around null.
   */
  private void initialize2(final Builder builder) {
    // This factory builds a fresh UpdateInteractorImpl on every get(). Only the DoubleCheck
    // wrapper below turns it into a single shared instance.
    this.updateInteractorImplProvider =
        UpdateInteractorImpl_Factory.create(
            provideContextProvider, provideNewsUpdateListenerProvider);
    // Memoised at component level, so NetworkStatusReceiver and UpdateChecker both receive the
    // same UpdateInteractor instance.
    this.provideUpdateInteractorProvider =
        DoubleCheck.provider(
            UpdateModule_ProvideUpdateInteractorFactory.create(
                builder.updateModule, updateInteractorImplProvider));
  }

  @Override
  public void inject(CApplication app) {
    injectCApplication(app);
  }

  /**
   * Injects the application's fields in a fixed order and returns the same instance it was given.
   * Each get() here runs while the application is being injected, so the providers behind it must
   * be usable by then.
   */
  private CApplication injectCApplication(CApplication instance) {
    CApplication_MembersInjector.injectRetrofitService(
        instance, provideRetrofitServiceProvider.get());
    CApplication_MembersInjector.injectDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    CApplication_MembersInjector.injectDispatchingFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    CApplication_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    CApplication_MembersInjector.injectDispatchingReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Builder for the receiver's per-instance subcomponent. A null seed is refused with a
   * NullPointerException in seedInstance(). Calling build() before any seed is set throws
   * IllegalStateException.
   */
  private final class NetworkStatusReceiverSubcomponentBuilder
      extends ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder {
    private NetworkStatusReceiver seedInstance;

    @Override
    public ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NetworkStatusReceiver.class.getCanonicalName() + " must be set");
      }
      return new NetworkStatusReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetworkStatusReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder and its seed are not kept. Every dependency comes from the enclosing component's
   * providers.
   */
  private final class NetworkStatusReceiverSubcomponentImpl
      implements ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent {
    private NetworkStatusReceiverSubcomponentImpl(
        NetworkStatusReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(NetworkStatusReceiver receiver) {
      injectNetworkStatusReceiver(receiver);
    }

    /**
     * The interactor comes from the component-level DoubleCheck, so every receiver instance shares
     * one UpdateInteractor.
     */
    private NetworkStatusReceiver injectNetworkStatusReceiver(NetworkStatusReceiver instance) {
      AbstractChecker_MembersInjector.injectUpdateInteractor(
          instance, provideUpdateInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the network receiver builder: the seed must be set, non-null, before build().
   */
  private final class UpdateCheckerSubcomponentBuilder
      extends ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder {
    private UpdateChecker seedInstance;

    @Override
    public ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateChecker.class.getCanonicalName() + " must be set");
      }
      return new UpdateCheckerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateChecker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UpdateCheckerSubcomponentImpl
      implements ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent {
    private UpdateCheckerSubcomponentImpl(UpdateCheckerSubcomponentBuilder builder) {}

    @Override
    public void inject(UpdateChecker checker) {
      injectUpdateChecker(checker);
    }

    /**
     * Same UpdateInteractor instance as NetworkStatusReceiver receives, because both read the one
     * memoised provider.
     */
    private UpdateChecker injectUpdateChecker(UpdateChecker instance) {
      AbstractChecker_MembersInjector.injectUpdateInteractor(
          instance, provideUpdateInteractorProvider.get());
      return instance;
    }
  }

  /**
   * If no QRModule was supplied, build() falls back to a default one. That module belongs to this
   * builder only and is not shared with the QRInitFragment builder.
   */
  private final class QRFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.Builder {
    private QRModule qRModule;

    private QRFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent build() {
      // The module default is filled in before the seed check, so a missing seed still fails even
      // when a module was set.
      if (qRModule == null) {
        this.qRModule = new QRModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(QRFragment.class.getCanonicalName() + " must be set");
      }
      return new QRFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One object per built subcomponent. Its DoubleCheck wrapper memoises the presenter only inside
   * this subcomponent, not across the whole component.
   */
  private final class QRFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent {
    private QRPresenterImpl_Factory qRPresenterImplProvider;

    private Provider<QRPresenter> providePresenterProvider;

    private QRFragmentSubcomponentImpl(QRFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The presenter factory must be assigned before the DoubleCheck line reads it. It captures the
     * component's QR interactor, schedulers and router providers as they stand at construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QRFragmentSubcomponentBuilder builder) {
      this.qRPresenterImplProvider =
          QRPresenterImpl_Factory.create(
              provideQrInteractorProvider, provideSchedulersProvider, provideRouterProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              QRModule_ProvidePresenterFactory.create(builder.qRModule, qRPresenterImplProvider));
    }

    @Override
    public void inject(QRFragment fragment) {
      injectQRFragment(fragment);
    }

    /**
     * The first get() here creates the presenter. Any later injection through the same
     * subcomponent object receives that same instance.
     */
    private QRFragment injectQRFragment(QRFragment instance) {
      QRFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the QRFragment builder. This builder gets its own default QRModule when none
   * was set.
   */
  private final class QRInitFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent.Builder {
    private QRModule qRModule;

    private QRInitFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent build() {
      if (qRModule == null) {
        this.qRModule = new QRModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(QRInitFragment.class.getCanonicalName() + " must be set");
      }
      return new QRInitFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRInitFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class QRInitFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent {
    private QRInitPresenterImpl_Factory qRInitPresenterImplProvider;

    private Provider<QRInitPresenter> provideInitPresenterProvider;

    private QRInitFragmentSubcomponentImpl(QRInitFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both fields depend on each other in this order. The DoubleCheck wrapper keeps one
     * QRInitPresenter for the life of this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QRInitFragmentSubcomponentBuilder builder) {
      this.qRInitPresenterImplProvider =
          QRInitPresenterImpl_Factory.create(
              provideQrInteractorProvider, provideSchedulersProvider, provideRouterProvider);
      this.provideInitPresenterProvider =
          DoubleCheck.provider(
              QRModule_ProvideInitPresenterFactory.create(
                  builder.qRModule, qRInitPresenterImplProvider));
    }

    @Override
    public void inject(QRInitFragment fragment) {
      injectQRInitFragment(fragment);
    }

    private QRInitFragment injectQRInitFragment(QRInitFragment instance) {
      QRInitFragment_MembersInjector.injectPresenter(instance, provideInitPresenterProvider.get());
      return instance;
    }
  }

  /**
   * A default FavoriteCategoryModule is created when none was supplied. The seed fragment remains
   * mandatory.
   */
  private final class FavoriteCategoriesFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder {
    private FavoriteCategoryModule favoriteCategoryModule;

    private FavoriteCategoriesFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent
        build() {
      if (favoriteCategoryModule == null) {
        this.favoriteCategoryModule = new FavoriteCategoryModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            FavoriteCategoriesFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoriteCategoriesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteCategoriesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FavoriteCategoriesFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent {
    private FavoriteCategoriesPresenterImpl_Factory favoriteCategoriesPresenterImplProvider;

    private Provider<FavoriteCategoriesPresenter> providePresenterProvider;

    private FavoriteCategoriesFragmentSubcomponentImpl(
        FavoriteCategoriesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The presenter is built from the component's resource interactor and router. The unscoped
     * factory is memoised here per subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteCategoriesFragmentSubcomponentBuilder builder) {
      this.favoriteCategoriesPresenterImplProvider =
          FavoriteCategoriesPresenterImpl_Factory.create(
              provideResourceInteractorProvider, provideRouterProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              FavoriteCategoryModule_ProvidePresenterFactory.create(
                  builder.favoriteCategoryModule, favoriteCategoriesPresenterImplProvider));
    }

    @Override
    public void inject(FavoriteCategoriesFragment fragment) {
      injectFavoriteCategoriesFragment(fragment);
    }

    private FavoriteCategoriesFragment injectFavoriteCategoriesFragment(
        FavoriteCategoriesFragment instance) {
      FavoriteCategoriesFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * A default MCashProductsModule is created when none was supplied. The seed fragment remains
   * mandatory.
   */
  private final class PaymentPhoneFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent.Builder {
    private MCashProductsModule mCashProductsModule;

    private PaymentPhoneFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent
        build() {
      if (mCashProductsModule == null) {
        this.mCashProductsModule = new MCashProductsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PaymentPhoneFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentPhoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentPhoneFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the whole chain for the phone payment screen. Every link is memoised per subcomponent,
   * so the repository, both interactors and the presenter are shared only within one built
   * subcomponent.
   */
  private final class PaymentPhoneFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent {
    private ProviderRepositoryImpl_Factory providerRepositoryImplProvider;

    private Provider<ProviderRepository> provideProviderRepositoryProvider;

    private ProvidersInteractorImpl_Factory providersInteractorImplProvider;

    private Provider<ProvidersInteractor> provideProvidersInteractorProvider;

    private OperatorInteractorImpl_Factory operatorInteractorImplProvider;

    private Provider<OperatorInteractor> provideOperatorInteractorProvider;

    private PaymentPhonePresenterImpl_Factory paymentPhonePresenterImplProvider;

    private Provider<PaymentPhonePresenter> providePaymentPhonePresenterProvider;

    private PaymentPhoneFragmentSubcomponentImpl(
        PaymentPhoneFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each step reads the field set by the step before it: repository, then providers interactor,
     * then operator interactor, then presenter. Reordering would pass a null provider into a
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentPhoneFragmentSubcomponentBuilder builder) {
      this.providerRepositoryImplProvider =
          ProviderRepositoryImpl_Factory.create(provideContextProvider);
      this.provideProviderRepositoryProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProviderRepositoryFactory.create(
                  builder.mCashProductsModule, providerRepositoryImplProvider));
      // Combines the component-wide network repository with the repository memoised just above.
      this.providersInteractorImplProvider =
          ProvidersInteractorImpl_Factory.create(
              provideNetworkProvidersRepositoryProvider, provideProviderRepositoryProvider);
      this.provideProvidersInteractorProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProvidersInteractorFactory.create(
                  builder.mCashProductsModule, providersInteractorImplProvider));
      // Reads the operator repository from the enclosing component rather than from the module.
      this.operatorInteractorImplProvider =
          OperatorInteractorImpl_Factory.create(provideOperatorRepositoryProvider);
      this.provideOperatorInteractorProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideOperatorInteractorFactory.create(
                  builder.mCashProductsModule, operatorInteractorImplProvider));
      // Uses the memoised interactor wrappers, not the raw factories, so the presenter shares
      // those instances.
      this.paymentPhonePresenterImplProvider =
          PaymentPhonePresenterImpl_Factory.create(
              provideProvidersInteractorProvider,
              provideOperatorInteractorProvider,
              provideSchedulersProvider,
              provideRouterProvider);
      this.providePaymentPhonePresenterProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvidePaymentPhonePresenterFactory.create(
                  builder.mCashProductsModule, paymentPhonePresenterImplProvider));
    }

    @Override
    public void inject(PaymentPhoneFragment fragment) {
      injectPaymentPhoneFragment(fragment);
    }

    /**
     * The router goes in through the base payment fragment's injector and the presenter through
     * the subclass's. PaymentProductFragment receives only the router.
     */
    private PaymentPhoneFragment injectPaymentPhoneFragment(
        PaymentPhoneFragment instance) {
      AbstractPaymentFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      PaymentPhoneFragment_MembersInjector.injectPresenter(
          instance, providePaymentPhonePresenterProvider.get());
      return instance;
    }
  }

  /**
   * This builder has no module. build() only checks that the seed was set.
   */
  private final class PaymentProductFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent.Builder {
    private PaymentProductFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PaymentProductFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentProductFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentProductFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is ignored. The router is the only dependency this fragment receives.
   */
  private final class PaymentProductFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent {
    private PaymentProductFragmentSubcomponentImpl(
        PaymentProductFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PaymentProductFragment fragment) {
      injectPaymentProductFragment(fragment);
    }

    private PaymentProductFragment injectPaymentProductFragment(
        PaymentProductFragment instance) {
      AbstractPaymentFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }
}
