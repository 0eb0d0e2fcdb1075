package com.zalnovia.app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.RetrofitServiceImpl_Factory;
import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.AnalyticInteractorImpl_Factory;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.common.ResourceInteractorImpl_Factory;
import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.message.InboxMessageInteractorImpl_Factory;
import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractorImpl_Factory;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractorImpl_Factory;
import com.zalnovia.app.domain.update.UpdateInteractor;
import com.zalnovia.app.domain.update.UpdateInteractorImpl_Factory;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.user.UserInteractorImpl_Factory;
import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenterImpl_Factory;
import com.zalnovia.app.presentation.view.downline.DownLineActivity;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity;
import com.zalnovia.app.presentation.view.qr.QRActivity;
import com.zalnovia.app.presentation.view.settings.SettingsFragment;
import com.zalnovia.app.presentation.view.splash.SplashActivity;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.app.repositories.account.AccountRepository;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.AnalyticsRepository;
import com.zalnovia.app.repositories.common.CrashlyticsRepository;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.OnceRepository;
import com.zalnovia.app.repositories.common.OnceRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.ResourceRepository;
import com.zalnovia.app.repositories.common.ResourceRepositoryImpl_Factory;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBBannerRepository;
import com.zalnovia.app.repositories.db.DBBannerRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBHistoryRepository;
import com.zalnovia.app.repositories.db.DBHistoryRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepository;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepositoryImpl_Factory;
import com.zalnovia.app.repositories.db.DBShippingInfoRepository;
import com.zalnovia.app.repositories.db.DBShippingInfoRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkBannerRepository;
import com.zalnovia.app.repositories.network.NetworkBannerRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkMessageRepository;
import com.zalnovia.app.repositories.network.NetworkMessageRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepository;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepositoryImpl_Factory;
import com.zalnovia.app.repositories.network.NetworkVoucherRepository;
import com.zalnovia.app.repositories.network.NetworkVoucherRepositoryImpl_Factory;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepositoryImpl_Factory;
import com.zalnovia.app.repositories.providers.OperatorRepository;
import com.zalnovia.app.repositories.providers.OperatorRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.cashout.CashOutActivity;
import com.zalnovia.appold.screens.friend.FriendActivity;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.transfer.TransferActivity;
import com.zalnovia.appold.update.NewsUpdateListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Generated component that supplies the application's dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below holds a provider that the constructor passes assign. The builder-provider
   * fields back the activity and fragment maps, keyed by the class each builder injects.
   */
  private Provider<ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder>
      authActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent.Builder>
      settingsChangePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.Builder>
      myAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.Builder>
      downLineActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder>
      providersListActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.Builder>
      paymentActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent.Builder>
      paymentPhoneActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent.Builder>
      qRActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.Builder>
      favoritesActivitySubcomponentBuilderProvider;

  /**
   * The receiver subcomponent builders are not part of the activity map below. Receivers resolve
   * their injectors separately from activities.
   */
  private Provider<ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder>
      networkStatusReceiverSubcomponentBuilderProvider;

  private Provider<ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder>
      updateCheckerSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent.Builder>
      voucherActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent.Builder>
      transferActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent.Builder>
      allHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.Builder>
      cashOutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.Builder>
      friendActivitySubcomponentBuilderProvider;

  /**
   * Fields typed as concrete factories, rather than as Provider, are kept so the constructor
   * passes can pass them where a specific factory type is required. The matching Provider fields
   * further down expose the interface types.
   */
  private AccountRepositoryImpl_Factory accountRepositoryImplProvider;

  private AnalyticInteractorImpl_Factory analyticInteractorImplProvider;

  /**
   * Fragment subcomponent builders are held here for every contributed fragment. Only the settings
   * fragment builder is placed in the framework fragment map further down.
   */
  private Provider<FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder>
      bannerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder>
      buyVoucherFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.Builder>
      changePasswordFragmentSubcomponentBuilderProvider;

  private CrashlyticsRepositoryImpl_Factory crashlyticsRepositoryImplProvider;

  private Provider<FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Builder>
      currentBalanceFragmentSubcomponentBuilderProvider;

  private CurrentBalancePresenterImpl_Factory currentBalancePresenterImplProvider;

  private DBBannerRepositoryImpl_Factory dBBannerRepositoryImplProvider;

  private DBHistoryRepositoryImpl_Factory dBHistoryRepositoryImplProvider;

  private DBInboxMessagesRepositoryImpl_Factory dBInboxMessagesRepositoryImplProvider;

  private DBShippingInfoRepositoryImpl_Factory dBShippingInfoRepositoryImplProvider;

  private Provider<FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder>
      favoriteCategoriesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.Builder>
      forgetPassDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.Builder>
      grabRegisterDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder>
      inboxMessageDialogSubcomponentBuilderProvider;

  private InboxMessageInteractorImpl_Factory inboxMessageInteractorImplProvider;

  private Provider<FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.Builder>
      inboxMessageListDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder>
      myAccountFragmentSubcomponentBuilderProvider;

  private NetworkBannerRepositoryImpl_Factory networkBannerRepositoryImplProvider;

  private NetworkMessageRepositoryImpl_Factory networkMessageRepositoryImplProvider;

  private NetworkProvidersRepositoryImpl_Factory networkProvidersRepositoryImplProvider;

  private NetworkShippingInfoRepositoryImpl_Factory networkShippingInfoRepositoryImplProvider;

  private NetworkVoucherRepositoryImpl_Factory networkVoucherRepositoryImplProvider;

  private OnceRepositoryImpl_Factory onceRepositoryImplProvider;

  private OperatorRepositoryImpl_Factory operatorRepositoryImplProvider;

  private Provider<FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent.Builder>
      paymentGrabFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent.Builder>
      paymentOperatorFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent.Builder>
      paymentPhoneFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent.Builder>
      paymentProductFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<AnalyticInteractor> provideAnalyticInteractorProvider;

  private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CrashlyticsRepository> provideCrashlyticsRepositoryProvider;

  private Provider<CurrentBalancePresenter> provideCurrentBalancePresenterProvider;

  private Provider<DBInboxMessagesRepository> provideDBInboxMessagesRepositoryProvider;

  private Provider<CDatabase> provideDatabaseProvider;

  private Provider<DBBannerRepository> provideDbBannerRepositoryProvider;

  private Provider<DBShippingInfoRepository> provideDbShippingInfoRepositoryProvider;

  private Provider<DBHistoryRepository> provideHistoryRepositoryProvider;

  private Provider<InboxMessageInteractor> provideInboxMessageInteractorProvider;

  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<NetworkBannerRepository> provideNetworkBannerRepositoryProvider;

  private Provider<NetworkMessageRepository> provideNetworkMessageRepositoryRepositoryProvider;

  private Provider<NetworkProvidersRepository> provideNetworkProvidersRepositoryProvider;

  private Provider<NetworkShippingInfoRepository> provideNetworkShippingInfoRepositoryProvider;

  private Provider<NetworkVoucherRepository> provideNetworkVoucherRepositoryProvider;

  private Provider<NewsUpdateListener> provideNewsUpdateListenerProvider;

  private Provider<OnceRepository> provideOnceRepositoryProvider;

  private Provider<OperatorRepository> provideOperatorRepositoryProvider;

  private Provider<IQRInteractor> provideQrInteractorProvider;

  private Provider<ResourceInteractor> provideResourceInteractorProvider;

  private Provider<ResourceRepository> provideResourceRepositoryProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private Provider<CRouter> provideRouterProvider;

  private Provider<IRxSchedulers> provideSchedulersProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<ShippingInfoInteractor> provideShippingInfoInteractorProvider;

  private Provider<UpdateInteractor> provideUpdateInteractorProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<USSDInteractor> provideUssdInteractorProvider;

  private Provider<SettingsInteractor> providerSettingsInteractorProvider;

  private Provider<FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent.Builder>
      providersListFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.Builder>
      qRFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent.Builder>
      qRInitFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRegisterDownLineFragment.RegisterDownLineFragmentSubcomponent.Builder>
      registerDownLineFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder>
      registrationFragmentSubcomponentBuilderProvider;

  private ResourceInteractorImpl_Factory resourceInteractorImplProvider;

  private ResourceRepositoryImpl_Factory resourceRepositoryImplProvider;

  private RetrofitServiceImpl_Factory retrofitServiceImplProvider;

  private Provider<FragmentModule_ContributeSettingsChangePasswordFragment.SettingsChangePasswordFragmentSubcomponent.Builder>
      settingsChangePasswordFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  private SettingsInteractorImpl_Factory settingsInteractorImplProvider;

  private SettingsRepositoryImpl_Factory settingsRepositoryImplProvider;

  private ShippingInfoInteractorImpl_Factory shippingInfoInteractorImplProvider;

  private UpdateInteractorImpl_Factory updateInteractorImplProvider;

  private UserInteractorImpl_Factory userInteractorImplProvider;

  private Provider<FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent.Builder>
      voucherFieldsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent.Builder>
      voucherGroupsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent.Builder>
      voucherListFragmentSubcomponentBuilderProvider;

  /**
   * The constructor is private, so instances can only be created from inside this class. Outside
   * code goes through builder().
   */
  private DaggerApplicationComponent(Builder builder) {
    // The constructor fills the provider fields in two passes, in this order. Until both passes
    // return, the fields still hold null. The map getters below read the fields directly, so they
    // must not be reached before construction finishes.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * This is the only public way to obtain the component. It returns a fresh Builder on every call,
   * so two calls can produce two independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map is rebuilt on every call, so each caller gets its own map instance rather than a
   * shared one. Each value is a provider of a builder, not the builder itself. No per-activity
   * subcomponent is created until an activity of that class is injected.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The map holds exactly 16 activity bindings, and 16 is passed as the expected size so the
    // backing map never resizes while the entries are added. When an activity binding is added or
    // removed, change this number to match. A wrong count only affects sizing, not which entries
    // the map holds.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(16)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(VoucherActivity.class, (Provider) voucherActivitySubcomponentBuilderProvider)
        .put(AllHistoryActivity.class, (Provider) allHistoryActivitySubcomponentBuilderProvider)
        .put(TransferActivity.class, (Provider) transferActivitySubcomponentBuilderProvider)
        .put(CashOutActivity.class, (Provider) cashOutActivitySubcomponentBuilderProvider)
        .put(FriendActivity.class, (Provider) friendActivitySubcomponentBuilderProvider)
        .put(
            SettingsChangePasswordActivity.class,
            (Provider) settingsChangePasswordActivitySubcomponentBuilderProvider)
        .put(MyAccountActivity.class, (Provider) myAccountActivitySubcomponentBuilderProvider)
        .put(DownLineActivity.class, (Provider) downLineActivitySubcomponentBuilderProvider)
        .put(
            ProvidersListActivity.class, (Provider) providersListActivitySubcomponentBuilderProvider)
        .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentBuilderProvider)
        .put(PaymentPhoneActivity.class, (Provider) paymentPhoneActivitySubcomponentBuilderProvider)
        .put(QRActivity.class, (Provider) qRActivitySubcomponentBuilderProvider)
        .put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatching injector, wrapping a newly built map, is created on each call. Callers that
   * need a stable instance should hold on to the result.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The dispatching injector looks up the exact runtime class of the activity passed to it, not
    // its superclasses. An activity missing from the map makes inject throw an
    // IllegalArgumentException. A subclass of a listed activity needs its own entry.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * This map is keyed by android.app.Fragment, the framework fragment class. Fragments from other
   * fragment hierarchies are not matched by these keys.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // Only SettingsFragment is registered for framework Fragment injection here. The other
    // fragment subcomponent builders held by this component cannot be reached through this map.
    // The singleton map is immutable and has room for one key only. Registering a second framework
    // fragment means replacing this with a MapBuilder sized to the new count.
    return Collections
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            singletonMap(
                SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider);
  }
}
