package com.zalnovia.app.di;
import android.app.Application;
import com.zalnovia.app.data.network.RetrofitServiceImpl_Factory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideInboxMessageInteractorFactory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideQrInteractorFactory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideShippingInfoInteractorFactory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideUssdInteractorFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDBInboxMessagesRepositoryFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDatabaseFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDbBannerRepositoryFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDbShippingInfoRepositoryFactory;
import com.zalnovia.app.di.db.DBModule_ProvideHistoryRepositoryFactory;
import com.zalnovia.app.di.modules.CommonSettingsModule_ProvideSettingsRepositoryFactory;
import com.zalnovia.app.di.modules.CommonSettingsModule_ProviderSettingsInteractorFactory;
import com.zalnovia.app.di.modules.OperatorModule_ProvideOperatorRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkBannerRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkProvidersRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkVoucherRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideRetrofitServiceFactory;
import com.zalnovia.app.di.update.UpdateModule_ProvideNewsUpdateListenerFactory;
import com.zalnovia.app.di.user.UserModule_ProvideAccountRepositoryFactory;
import com.zalnovia.app.di.user.UserModule_ProvideCurrentBalancePresenterFactory;
import com.zalnovia.app.di.user.UserModule_ProvideUserInteractorFactory;
import com.zalnovia.app.domain.common.AnalyticInteractorImpl_Factory;
import com.zalnovia.app.domain.common.ResourceInteractorImpl_Factory;
import com.zalnovia.app.domain.message.InboxMessageInteractorImpl_Factory;
import com.zalnovia.app.domain.settings.SettingsInteractorImpl_Factory;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractorImpl_Factory;
import com.zalnovia.app.domain.user.UserInteractorImpl_Factory;
import com.zalnovia.app.domain.ussd.USSDInteractorImpl_Factory;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenterImpl_Factory;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.OnceRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.ResourceRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBBannerRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBHistoryRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBShippingInfoRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkBannerRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkMessageRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkVoucherRepositoryImpl_Factory;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepositoryImpl_Factory;
import com.zalnovia.app.repositories.providers.OperatorRepositoryImpl_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide object graph. Providers wrapped in DoubleCheck yield one cached instance for
 * the life of this component. Raw *_Factory providers build a new instance on every get(). The
 * builder providers open one subcomponent per activity, fragment, dialog or receiver injection.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  /**
   * Builder providers for each activity, fragment and receiver subcomponent. They are filled in
   * initialize and hold no per-injection state.
   */
  private Provider<ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent.Builder> allHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.Builder> cashOutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.Builder> friendActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.Builder> myAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.Builder> downLineActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.Builder> favoritesActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.Builder> forgetPassDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Builder> currentBalanceFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.Builder> grabRegisterDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder> buyVoucherFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder> bannerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder> inboxMessageDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.Builder> inboxMessageListDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder> favoriteCategoriesFragmentSubcomponentBuilderProvider;

  private Provider<ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder> networkStatusReceiverSubcomponentBuilderProvider;

  /**
   * Unscoped implementation factories: each get() builds a new instance. The shared instance for
   * each type comes from the matching DoubleCheck-wrapped provide...Provider field, which calls
   * the factory only once.
   */
  private CrashlyticsRepositoryImpl_Factory crashlyticsRepositoryImplProvider;

  private AccountRepositoryImpl_Factory accountRepositoryImplProvider;

  private NetworkProvidersRepositoryImpl_Factory networkProvidersRepositoryImplProvider;

  private AnalyticInteractorImpl_Factory analyticInteractorImplProvider;

  private CurrentBalancePresenterImpl_Factory currentBalancePresenterImplProvider;

  private DBShippingInfoRepositoryImpl_Factory dBShippingInfoRepositoryImplProvider;

  private NetworkShippingInfoRepositoryImpl_Factory networkShippingInfoRepositoryImplProvider;

  private OnceRepositoryImpl_Factory onceRepositoryImplProvider;

  private NetworkVoucherRepositoryImpl_Factory networkVoucherRepositoryImplProvider;

  private DBHistoryRepositoryImpl_Factory dBHistoryRepositoryImplProvider;

  private DBBannerRepositoryImpl_Factory dBBannerRepositoryImplProvider;

  private NetworkBannerRepositoryImpl_Factory networkBannerRepositoryImplProvider;

  private DBInboxMessagesRepositoryImpl_Factory dBInboxMessagesRepositoryImplProvider;

  private NetworkMessageRepositoryImpl_Factory networkMessageRepositoryImplProvider;

  private InboxMessageInteractorImpl_Factory inboxMessageInteractorImplProvider;

  /**
   * Fields are filled in dependency order. Each create(...) call is handed the provider object
   * held in a field at that moment, so a provider must be assigned above every line that passes it
   * on. Moving a line above the one that fills its dependency would hand that factory a null
   * provider, and the failure would only show when the object is first requested.
   */
  private void initialize(final Builder builder) {
    // Context comes first because the Retrofit service and the settings, crashlytics, resource,
    // once, history, operator, QR and update providers below all read it.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.retrofitServiceImplProvider = RetrofitServiceImpl_Factory.create(provideContextProvider);
    // One cached Retrofit service is shared by the account, providers, shipping info, voucher,
    // banner and message repositories below. retrofitServiceImplProvider itself is unscoped. Only
    // this wrapper, which calls it once, should be passed on; passing the raw factory would build
    // a new service per request.
    this.provideRetrofitServiceProvider = DoubleCheck.provider(NetworkNodule_ProvideRetrofitServiceFactory.create(builder.networkNodule, retrofitServiceImplProvider));
    // These anonymous builder providers capture only the enclosing component, not the value of any
    // field. Their position in this method therefore doesn't depend on the providers assigned
    // further down. Each get() returns a fresh builder, so no builder state is shared between two
    // injections.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.authActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder get() {
        return new AuthActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.voucherActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent.Builder get() {
        return new VoucherActivitySubcomponentBuilder();
      }
    };
    this.allHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent.Builder get() {
        return new AllHistoryActivitySubcomponentBuilder();
      }
    };
    this.transferActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent.Builder get() {
        return new TransferActivitySubcomponentBuilder();
      }
    };
    this.cashOutActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.Builder get() {
        return new CashOutActivitySubcomponentBuilder();
      }
    };
    this.friendActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.Builder get() {
        return new FriendActivitySubcomponentBuilder();
      }
    };
    this.settingsChangePasswordActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent.Builder get() {
        return new SettingsChangePasswordActivitySubcomponentBuilder();
      }
    };
    this.myAccountActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.Builder get() {
        return new MyAccountActivitySubcomponentBuilder();
      }
    };
    this.downLineActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.Builder get() {
        return new DownLineActivitySubcomponentBuilder();
      }
    };
    this.providersListActivitySubcomponentBuilderProvider = new Provider<FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder>() {
      @Override
      public FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder get() {
        return new ProvidersListActivitySubcomponentBuilder();
      }
    };
    this.paymentActivitySubcomponentBuilderProvider = new Provider<FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.Builder>() {
      @Override
      public FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.Builder get() {
        return new PaymentActivitySubcomponentBuilder();
      }
    };
    this.paymentPhoneActivitySubcomponentBuilderProvider = new Provider<FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent.Builder>() {
      @Override
      public FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent.Builder get() {
        return new PaymentPhoneActivitySubcomponentBuilder();
      }
    };
    this.qRActivitySubcomponentBuilderProvider = new Provider<FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent.Builder>() {
      @Override
      public FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent.Builder get() {
        return new QRActivitySubcomponentBuilder();
      }
    };
    this.favoritesActivitySubcomponentBuilderProvider = new Provider<FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.Builder>() {
      @Override
      public FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.Builder get() {
        return new FavoritesActivitySubcomponentBuilder();
      }
    };
    this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentBuilder();
      }
    };
    this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder();
      }
    };
    this.registrationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder get() {
        return new RegistrationFragmentSubcomponentBuilder();
      }
    };
    this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.Builder get() {
        return new ChangePasswordFragmentSubcomponentBuilder();
      }
    };
    this.settingsChangePasswordFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSettingsChangePasswordFragment.SettingsChangePasswordFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeSettingsChangePasswordFragment.SettingsChangePasswordFragmentSubcomponent.Builder get() {
        return new SettingsChangePasswordFragmentSubcomponentBuilder();
      }
    };
    this.forgetPassDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.Builder get() {
        return new ForgetPassDialogSubcomponentBuilder();
      }
    };
    this.currentBalanceFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Builder get() {
        return new CurrentBalanceFragmentSubcomponentBuilder();
      }
    };
    this.grabRegisterDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.Builder get() {
        return new GrabRegisterDialogSubcomponentBuilder();
      }
    };
    this.voucherGroupsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent.Builder get() {
        return new VoucherGroupsFragmentSubcomponentBuilder();
      }
    };
    this.voucherListFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent.Builder get() {
        return new VoucherListFragmentSubcomponentBuilder();
      }
    };
    this.buyVoucherFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder get() {
        return new BuyVoucherFragmentSubcomponentBuilder();
      }
    };
    this.voucherFieldsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent.Builder get() {
        return new VoucherFieldsFragmentSubcomponentBuilder();
      }
    };
    this.bannerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder get() {
        return new BannerFragmentSubcomponentBuilder();
      }
    };
    this.inboxMessageDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder get() {
        return new InboxMessageDialogSubcomponentBuilder();
      }
    };
    this.inboxMessageListDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.Builder get() {
        return new InboxMessageListDialogSubcomponentBuilder();
      }
    };
    this.myAccountFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder get() {
        return new MyAccountFragmentSubcomponentBuilder();
      }
    };
    this.registerDownLineFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRegisterDownLineFragment.RegisterDownLineFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeRegisterDownLineFragment.RegisterDownLineFragmentSubcomponent.Builder get() {
        return new RegisterDownLineFragmentSubcomponentBuilder();
      }
    };
    this.profileFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    this.providersListFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent.Builder get() {
        return new ProvidersListFragmentSubcomponentBuilder();
      }
    };
    this.paymentOperatorFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent.Builder get() {
        return new PaymentOperatorFragmentSubcomponentBuilder();
      }
    };
    this.paymentGrabFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent.Builder get() {
        return new PaymentGrabFragmentSubcomponentBuilder();
      }
    };
    this.paymentProductFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent.Builder get() {
        return new PaymentProductFragmentSubcomponentBuilder();
      }
    };
    this.paymentPhoneFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent.Builder get() {
        return new PaymentPhoneFragmentSubcomponentBuilder();
      }
    };
    this.qRInitFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent.Builder get() {
        return new QRInitFragmentSubcomponentBuilder();
      }
    };
    this.qRFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.Builder get() {
        return new QRFragmentSubcomponentBuilder();
      }
    };
    this.favoriteCategoriesFragmentSubcomponentBuilderProvider = new Provider<FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder>() {
      @Override
      public FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder get() {
        return new FavoriteCategoriesFragmentSubcomponentBuilder();
      }
    };
    this.updateCheckerSubcomponentBuilderProvider = new Provider<ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder>() {
      @Override
      public ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder get() {
        return new UpdateCheckerSubcomponentBuilder();
      }
    };
    this.networkStatusReceiverSubcomponentBuilderProvider = new Provider<ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder>() {
      @Override
      public ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder get() {
        return new NetworkStatusReceiverSubcomponentBuilder();
      }
    };
    this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(provideContextProvider);
    // The cached settings repository is shared by the user interactor (402), the settings
    // interactor (413) and the inbox message interactor (442). All three see the same instance.
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(CommonSettingsModule_ProvideSettingsRepositoryFactory.create(builder.commonSettingsModule, settingsRepositoryImplProvider));
    // Schedulers take no inputs. The one cached instance is used by both the balance presenter
    // (418) and the update listener (447).
    this.provideSchedulersProvider = DoubleCheck.provider(ApplicationModule_ProvideSchedulersFactory.create(builder.applicationModule));
    this.crashlyticsRepositoryImplProvider = CrashlyticsRepositoryImpl_Factory.create(provideContextProvider);
    this.provideCrashlyticsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCrashlyticsRepositoryFactory.create(builder.applicationModule, crashlyticsRepositoryImplProvider));
    // The account repository needs the Retrofit service (130) and the cached crashlytics
    // repository (399). Both must be assigned before this line.
    this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(provideRetrofitServiceProvider, provideCrashlyticsRepositoryProvider);
    this.provideAccountRepositoryProvider = DoubleCheck.provider(UserModule_ProvideAccountRepositoryFactory.create(builder.userModule, accountRepositoryImplProvider));
    // The user interactor combines the account repository with the settings repository, not with
    // the settings interactor.
    this.userInteractorImplProvider = UserInteractorImpl_Factory.create(provideAccountRepositoryProvider, provideSettingsRepositoryProvider);
    this.provideUserInteractorProvider = DoubleCheck.provider(UserModule_ProvideUserInteractorFactory.create(builder.userModule, userInteractorImplProvider));
    // The USSD implementation has no dependencies, so its factory is created inline instead of
    // being kept in a field.
    this.provideUssdInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideUssdInteractorFactory.create(builder.commonInteractorModule, USSDInteractorImpl_Factory.create()));
    this.resourceRepositoryImplProvider = ResourceRepositoryImpl_Factory.create(provideContextProvider);
    this.provideResourceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideResourceRepositoryFactory.create(builder.applicationModule, resourceRepositoryImplProvider));
    this.resourceInteractorImplProvider = ResourceInteractorImpl_Factory.create(provideResourceRepositoryProvider);
    this.provideResourceInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideResourceInteractorFactory.create(builder.applicationModule, resourceInteractorImplProvider));
    // Router and navigator holder both come from the application module with no inputs and are
    // cached, so every injection gets the same pair.
    this.provideRouterProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterFactory.create(builder.applicationModule));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorHolderFactory.create(builder.applicationModule));
    this.networkProvidersRepositoryImplProvider = NetworkProvidersRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    this.provideNetworkProvidersRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkProvidersRepositoryFactory.create(builder.networkNodule, networkProvidersRepositoryImplProvider));
    // The settings interactor reads both the settings repository (396) and the resource repository
    // (406).
    this.settingsInteractorImplProvider = SettingsInteractorImpl_Factory.create(provideSettingsRepositoryProvider, provideResourceRepositoryProvider);
    this.providerSettingsInteractorProvider = DoubleCheck.provider(CommonSettingsModule_ProviderSettingsInteractorFactory.create(builder.commonSettingsModule, settingsInteractorImplProvider));
    this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsRepositoryFactory.create(builder.applicationModule));
    this.analyticInteractorImplProvider = AnalyticInteractorImpl_Factory.create(provideAnalyticsRepositoryProvider, provideResourceRepositoryProvider);
    this.provideAnalyticInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticInteractorFactory.create(builder.applicationModule, analyticInteractorImplProvider));
    // The presenter is wrapped in DoubleCheck like the repositories. The same
    // CurrentBalancePresenterImpl instance is handed to every injection through this component, so
    // its state outlives any single fragment that receives it. It needs the user interactor (403),
    // schedulers (397), resource interactor (408) and router (409), all assigned above.
    this.currentBalancePresenterImplProvider = CurrentBalancePresenterImpl_Factory.create(provideUserInteractorProvider, provideSchedulersProvider, provideResourceInteractorProvider, provideRouterProvider);
    this.provideCurrentBalancePresenterProvider = DoubleCheck.provider(UserModule_ProvideCurrentBalancePresenterFactory.create(builder.userModule, currentBalancePresenterImplProvider));
    // provideApplicationProvider is assigned this late because only the database provider on the
    // next line reads it.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    // A single cached database instance backs the shipping info (422), banner (434) and inbox
    // message (438) repositories. provideApplicationProvider must be assigned on the line above,
    // or the module factory would receive null.
    this.provideDatabaseProvider = DoubleCheck.provider(DBModule_ProvideDatabaseFactory.create(builder.dBModule, provideApplicationProvider));
    this.dBShippingInfoRepositoryImplProvider = DBShippingInfoRepositoryImpl_Factory.create(provideDatabaseProvider);
    this.provideDbShippingInfoRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDbShippingInfoRepositoryFactory.create(builder.dBModule, dBShippingInfoRepositoryImplProvider));
    this.networkShippingInfoRepositoryImplProvider = NetworkShippingInfoRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    this.provideNetworkShippingInfoRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory.create(builder.networkNodule, networkShippingInfoRepositoryImplProvider));
    this.onceRepositoryImplProvider = OnceRepositoryImpl_Factory.create(provideContextProvider);
    this.provideOnceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideOnceRepositoryFactory.create(builder.applicationModule, onceRepositoryImplProvider));
    // The shipping info interactor is the only consumer here of the DB shipping repository, the
    // network shipping repository and the once repository. All three are cached and assigned on
    // the lines just above.
    this.shippingInfoInteractorImplProvider = ShippingInfoInteractorImpl_Factory.create(provideDbShippingInfoRepositoryProvider, provideNetworkShippingInfoRepositoryProvider, provideOnceRepositoryProvider);
    this.provideShippingInfoInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideShippingInfoInteractorFactory.create(builder.commonInteractorModule, shippingInfoInteractorImplProvider));
    this.networkVoucherRepositoryImplProvider = NetworkVoucherRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    this.provideNetworkVoucherRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkVoucherRepositoryFactory.create(builder.networkNodule, networkVoucherRepositoryImplProvider));
    // Unlike the banner, shipping and inbox repositories, the history repository is built from the
    // context and not from provideDatabaseProvider.
    this.dBHistoryRepositoryImplProvider = DBHistoryRepositoryImpl_Factory.create(provideContextProvider);
    this.provideHistoryRepositoryProvider = DoubleCheck.provider(DBModule_ProvideHistoryRepositoryFactory.create(builder.dBModule, dBHistoryRepositoryImplProvider));
    this.dBBannerRepositoryImplProvider = DBBannerRepositoryImpl_Factory.create(provideDatabaseProvider);
    this.provideDbBannerRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDbBannerRepositoryFactory.create(builder.dBModule, dBBannerRepositoryImplProvider));
    this.networkBannerRepositoryImplProvider = NetworkBannerRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    this.provideNetworkBannerRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkBannerRepositoryFactory.create(builder.networkNodule, networkBannerRepositoryImplProvider));
    this.dBInboxMessagesRepositoryImplProvider = DBInboxMessagesRepositoryImpl_Factory.create(provideDatabaseProvider);
    this.provideDBInboxMessagesRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDBInboxMessagesRepositoryFactory.create(builder.dBModule, dBInboxMessagesRepositoryImplProvider));
    this.networkMessageRepositoryImplProvider = NetworkMessageRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    this.provideNetworkMessageRepositoryRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory.create(builder.networkNodule, networkMessageRepositoryImplProvider));
    this.inboxMessageInteractorImplProvider = InboxMessageInteractorImpl_Factory.create(provideSettingsRepositoryProvider, provideDBInboxMessagesRepositoryProvider, provideNetworkMessageRepositoryRepositoryProvider);
    this.provideInboxMessageInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideInboxMessageInteractorFactory.create(builder.commonInteractorModule, inboxMessageInteractorImplProvider));
    // The operator repository is built from the context alone, not from the Retrofit service.
    this.operatorRepositoryImplProvider = OperatorRepositoryImpl_Factory.create(provideContextProvider);
    this.provideOperatorRepositoryProvider = DoubleCheck.provider(OperatorModule_ProvideOperatorRepositoryFactory.create(builder.operatorModule, operatorRepositoryImplProvider));
    // The QR interactor is built directly from the context by the module, with no separate
    // implementation factory.
    this.provideQrInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideQrInteractorFactory.create(builder.commonInteractorModule, provideContextProvider));
    // This must stay last because it consumes providers assigned throughout the method: context
    // (128), the inbox message interactor (443), the settings interactor (414) and schedulers
    // (397). The listener is cached, so those dependencies are resolved only once.
    this.provideNewsUpdateListenerProvider = DoubleCheck.provider(UpdateModule_ProvideNewsUpdateListenerFactory.create(builder.updateModule, provideContextProvider, provideInboxMessageInteractorProvider, providerSettingsInteractorProvider, provideSchedulersProvider));
  }
}
