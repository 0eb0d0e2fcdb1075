package com.zalnovia.app.di;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.di.common.CommonInteractorModule;
import com.zalnovia.app.di.db.DBModule;
import com.zalnovia.app.di.modules.CommonSettingsModule;
import com.zalnovia.app.di.modules.OperatorModule;
import com.zalnovia.app.di.modules.SplashModule;
import com.zalnovia.app.di.modules.SplashModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.SplashModule_ProvideSplashInteractorFactory;
import com.zalnovia.app.di.modules.SplashModule_ProvideSplashRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule;
import com.zalnovia.app.di.update.UpdateModule;
import com.zalnovia.app.di.user.UserModule;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.splash.SplashInteractor;
import com.zalnovia.app.domain.splash.SplashInteractorImpl_Factory;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenter;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenterImpl_Factory;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.presentation.view.login.AuthActivity_MembersInjector;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity_MembersInjector;
import com.zalnovia.app.presentation.view.splash.SplashActivity;
import com.zalnovia.app.presentation.view.splash.SplashActivity_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity_MembersInjector;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.splash.SplashRepository;
import com.zalnovia.app.repositories.splash.SplashRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.cashout.CashOutActivity;
import com.zalnovia.appold.screens.cashout.CashOutActivity_MembersInjector;
import com.zalnovia.appold.screens.friend.FriendActivity;
import com.zalnovia.appold.screens.friend.FriendActivity_MembersInjector;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity_MembersInjector;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.main.MainActivity_MembersInjector;
import com.zalnovia.appold.screens.transfer.TransferActivity;
import com.zalnovia.appold.screens.transfer.TransferActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Component backing ApplicationComponent. It holds the app-wide providers. Each activity
 * subcomponent reads them through DaggerApplicationComponent.this, so all activities draw from the
 * same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every activity injector below takes its NavigatorHolder from this one provider.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<CRouter> provideRouterProvider;

  private Provider<IRxSchedulers> provideSchedulersProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<USSDInteractor> provideUssdInteractorProvider;

  private Provider<ResourceInteractor> provideResourceInteractorProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    private Provider<SplashRepository> provideSplashRepositoryProvider;

    private Provider<SplashInteractor> provideSplashInteractorProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    private SplashPresenterImpl_Factory splashPresenterImplProvider;

    private SplashInteractorImpl_Factory splashInteractorImplProvider;

    private SplashRepositoryImpl_Factory splashRepositoryImplProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: each factory is created from the provider assigned just before it. The chain
     * is repository, then interactor, then presenter. Moving a step earlier would pass a
     * still-null field into create().
     */
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // The settings repository and Retrofit service come from the enclosing component's
      // providers. Those outer fields must already be set before a Splash subcomponent is built,
      // or null providers are captured here.
      this.splashRepositoryImplProvider =
          SplashRepositoryImpl_Factory.create(
              DaggerApplicationComponent.this.provideSettingsRepositoryProvider,
              DaggerApplicationComponent.this.provideRetrofitServiceProvider);
      // DoubleCheck makes get() return one shared repository for the life of this subcomponent.
      // The unwrapped Impl factory above would build a new one on every call. It is reached only
      // through this wrapper, so one instance results.
      this.provideSplashRepositoryProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashRepositoryFactory.create(
                  builder.splashModule, splashRepositoryImplProvider));
      this.splashInteractorImplProvider =
          SplashInteractorImpl_Factory.create(
              provideSplashRepositoryProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // This interactor is scoped like the repository, so the presenter and any other consumer in
      // this subcomponent share one instance.
      this.provideSplashInteractorProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashInteractorFactory.create(
                  builder.splashModule, splashInteractorImplProvider));
      // The same schedulers provider feeds both the interactor and the presenter, so both see
      // whatever that provider returns.
      this.splashPresenterImplProvider =
          SplashPresenterImpl_Factory.create(
              provideSplashInteractorProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider,
              DaggerApplicationComponent.this.provideUssdInteractorProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // The presenter is scoped too. Injecting the same SplashActivity twice through this
      // subcomponent yields the same presenter both times.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SplashModule_ProvidePresenterFactory.create(
                  builder.splashModule, splashPresenterImplProvider));
    }

    /**
     * The activity returned by the helper is discarded here. Injection only mutates the given
     * instance.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Provider get() calls happen here, at injection time, not when the subcomponent is built. The
     * presenter and its dependency chain are therefore first created by the first inject call.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SplashActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one Splash subcomponent. Set the seed with seedInstance before calling build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent build() {
      // SplashModule is the only module a Splash subcomponent may receive. If none was supplied, a
      // fresh no-arg instance is used.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      // A missing seed fails fast with IllegalStateException naming the activity class. This
      // happens even though the default module was already filled in above.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // checkNotNull throws on a null argument, so a null seed is never stored. The null test in
      // build() therefore only catches a seedInstance call that never happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AuthActivitySubcomponentImpl
      implements ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent {
    /**
     * The builder argument is ignored. This subcomponent keeps no state of its own and reads
     * everything from the enclosing component when inject runs.
     */
    private AuthActivitySubcomponentImpl(AuthActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    /**
     * AuthActivity receives both the router and the navigator holder. Each value comes from the
     * shared outer providers.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      AuthActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class AuthActivitySubcomponentBuilder
      extends ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder {
    private AuthActivity seedInstance;

    /**
     * The Auth seed must be set before build(), otherwise IllegalStateException is thrown. The
     * subcomponent takes no modules.
     */
    @Override
    public ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      MainActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    /**
     * Same rule as the other builders: build() fails with IllegalStateException until a non-null
     * MainActivity has been seeded.
     */
    @Override
    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VoucherActivitySubcomponentImpl
      implements ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent {
    private VoucherActivitySubcomponentImpl(VoucherActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VoucherActivity voucherActivity) {
      injectVoucherActivity(voucherActivity);
    }

    private VoucherActivity injectVoucherActivity(VoucherActivity instance) {
      VoucherActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      VoucherActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class VoucherActivitySubcomponentBuilder
      extends ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent.Builder {
    private VoucherActivity seedInstance;

    @Override
    public ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VoucherActivity.class.getCanonicalName() + " must be set");
      }
      return new VoucherActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoucherActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AllHistoryActivitySubcomponentImpl
      implements ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent {
    private AllHistoryActivitySubcomponentImpl(AllHistoryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AllHistoryActivity allHistoryActivity) {
      injectAllHistoryActivity(allHistoryActivity);
    }

    /**
     * AllHistoryActivity receives only the navigator holder, not the router.
     */
    private AllHistoryActivity injectAllHistoryActivity(AllHistoryActivity instance) {
      AllHistoryActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class AllHistoryActivitySubcomponentBuilder
      extends ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent.Builder {
    private AllHistoryActivity seedInstance;

    @Override
    public ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new AllHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TransferActivitySubcomponentImpl
      implements ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent {
    private TransferActivitySubcomponentImpl(TransferActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TransferActivity transferActivity) {
      injectTransferActivity(transferActivity);
    }

    /**
     * TransferActivity receives only the navigator holder, not the router.
     */
    private TransferActivity injectTransferActivity(TransferActivity instance) {
      TransferActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class TransferActivitySubcomponentBuilder
      extends ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent.Builder {
    private TransferActivity seedInstance;

    @Override
    public ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TransferActivity.class.getCanonicalName() + " must be set");
      }
      return new TransferActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransferActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CashOutActivitySubcomponentImpl
      implements ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent {
    private CashOutActivitySubcomponentImpl(CashOutActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CashOutActivity cashOutActivity) {
      injectCashOutActivity(cashOutActivity);
    }

    /**
     * CashOutActivity receives only the navigator holder, not the router.
     */
    private CashOutActivity injectCashOutActivity(CashOutActivity instance) {
      CashOutActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class CashOutActivitySubcomponentBuilder
      extends ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.Builder {
    private CashOutActivity seedInstance;

    @Override
    public ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CashOutActivity.class.getCanonicalName() + " must be set");
      }
      return new CashOutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CashOutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FriendActivitySubcomponentImpl
      implements ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent {
    private FriendActivitySubcomponentImpl(FriendActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FriendActivity friendActivity) {
      injectFriendActivity(friendActivity);
    }

    /**
     * FriendActivity receives the router as well as the navigator holder.
     */
    private FriendActivity injectFriendActivity(FriendActivity instance) {
      FriendActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      FriendActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class FriendActivitySubcomponentBuilder
      extends ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.Builder {
    private FriendActivity seedInstance;

    @Override
    public ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FriendActivity.class.getCanonicalName() + " must be set");
      }
      return new FriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FriendActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsChangePasswordActivitySubcomponentImpl
      implements ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent {
    private SettingsChangePasswordActivitySubcomponentImpl(
        SettingsChangePasswordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingsChangePasswordActivity settingsChangePasswordActivity) {
      injectSettingsChangePasswordActivity(settingsChangePasswordActivity);
    }

    /**
     * SettingsChangePasswordActivity receives only the navigator holder.
     */
    private SettingsChangePasswordActivity injectSettingsChangePasswordActivity(
        SettingsChangePasswordActivity instance) {
      SettingsChangePasswordActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  private final class SettingsChangePasswordActivitySubcomponentBuilder
      extends ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent.Builder {
    private SettingsChangePasswordActivity seedInstance;

    @Override
    public ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingsChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsChangePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the root component. ApplicationModule is the only required module. Every other
   * module falls back to a new no-arg instance when not supplied.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DBModule dBModule;

    private NetworkNodule networkNodule;

    private CommonInteractorModule commonInteractorModule;

    private CommonSettingsModule commonSettingsModule;

    private UserModule userModule;

    private UpdateModule updateModule;

    private OperatorModule operatorModule;

    private Builder() {}

    /**
     * The missing ApplicationModule check runs before any defaults are filled in, so a failed
     * build leaves the other fields untouched. After a successful build the defaulted modules stay
     * stored. A second build() on the same Builder reuses those module instances for a new
     * component.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The defaults are independent of one another, so the order of these checks has no effect on
      // the result.
      if (networkNodule == null) {
        this.networkNodule = new NetworkNodule();
      }
      if (commonSettingsModule == null) {
        this.commonSettingsModule = new CommonSettingsModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (commonInteractorModule == null) {
        this.commonInteractorModule = new CommonInteractorModule();
      }
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      if (operatorModule == null) {
        this.operatorModule = new OperatorModule();
      }
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Every setter rejects null at once via checkNotNull. Calling a setter again replaces the
     * earlier module. Each setter returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    public Builder networkNodule(NetworkNodule networkNodule) {
      this.networkNodule = Preconditions.checkNotNull(networkNodule);
      return this;
    }

    public Builder commonInteractorModule(CommonInteractorModule commonInteractorModule) {
      this.commonInteractorModule = Preconditions.checkNotNull(commonInteractorModule);
      return this;
    }

    public Builder commonSettingsModule(CommonSettingsModule commonSettingsModule) {
      this.commonSettingsModule = Preconditions.checkNotNull(commonSettingsModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    public Builder operatorModule(OperatorModule operatorModule) {
      this.operatorModule = Preconditions.checkNotNull(operatorModule);
      return this;
    }
  }
}
