/*
 * Builds the app's object graph from eight modules and hands it to CApplication. CApplication then
 * receives four dispatching injectors, which route each activity, support fragment, framework
 * fragment and broadcast receiver to its own subcomponent, looked up by the instance's exact
 * class. The constructor fills the root provider fields in initialize and then initialize2. Order
 * matters because each factory's create call stores the provider objects it is given, so a field
 * read before it is assigned would be stored as null. On each dispatch a fresh nested Builder is
 * seeded with the screen instance and built into an Impl, whose inject pulls presenters, router,
 * navigator holder or update interactor from providers. Root providers wrapped in DoubleCheck are
 * shared by every screen; providers created inside an Impl live only as long as that one
 * subcomponent.
 */
package com.zalnovia.app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.CApplication_MembersInjector;
import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.RetrofitServiceImpl_Factory;
import com.zalnovia.app.di.banner.BannerModule;
import com.zalnovia.app.di.banner.BannerModule_ProvideBannerInteractorFactory;
import com.zalnovia.app.di.banner.BannerModule_ProvideBannerPresenterFactory;
import com.zalnovia.app.di.common.CommonInteractorModule;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideInboxMessageInteractorFactory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideQrInteractorFactory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideShippingInfoInteractorFactory;
import com.zalnovia.app.di.common.CommonInteractorModule_ProvideUssdInteractorFactory;
import com.zalnovia.app.di.db.DBModule;
import com.zalnovia.app.di.db.DBModule_ProvideDBInboxMessagesRepositoryFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDatabaseFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDbBannerRepositoryFactory;
import com.zalnovia.app.di.db.DBModule_ProvideDbShippingInfoRepositoryFactory;
import com.zalnovia.app.di.db.DBModule_ProvideHistoryRepositoryFactory;
import com.zalnovia.app.di.grab.GrabModule;
import com.zalnovia.app.di.grab.GrabModule_ProvideGrabInteractorFactory;
import com.zalnovia.app.di.grab.GrabModule_ProvideGrabRepositoryFactory;
import com.zalnovia.app.di.grab.GrabModule_ProvidePresenterFactory;
import com.zalnovia.app.di.messages.InboxMessagesModule;
import com.zalnovia.app.di.messages.InboxMessagesModule_ProvideInboxMessageListPresenterFactory;
import com.zalnovia.app.di.messages.InboxMessagesModule_ProvideInboxMessagePresenterFactory;
import com.zalnovia.app.di.modules.CommonSettingsModule;
import com.zalnovia.app.di.modules.CommonSettingsModule_ProvideSettingsRepositoryFactory;
import com.zalnovia.app.di.modules.CommonSettingsModule_ProviderSettingsInteractorFactory;
import com.zalnovia.app.di.modules.DownLineModule;
import com.zalnovia.app.di.modules.DownLineModule_ProvideDownLinePresenterFactory;
import com.zalnovia.app.di.modules.DownLineModule_ProvideDownloadFieldsValidatorFactory;
import com.zalnovia.app.di.modules.FavoriteCategoryModule;
import com.zalnovia.app.di.modules.FavoriteCategoryModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideOperatorInteractorFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvidePaymentPhonePresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvidePaymentPresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProviderRepositoryFactory;
import com.zalnovia.app.di.modules.MCashProductsModule_ProvideProvidersInteractorFactory;
import com.zalnovia.app.di.modules.OperatorModule;
import com.zalnovia.app.di.modules.OperatorModule_ProvideOperatorRepositoryFactory;
import com.zalnovia.app.di.modules.ProfileModule;
import com.zalnovia.app.di.modules.ProfileModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.ProfileModule_ProvideProfileInteractorFactory;
import com.zalnovia.app.di.modules.QRModule;
import com.zalnovia.app.di.modules.QRModule_ProvideInitPresenterFactory;
import com.zalnovia.app.di.modules.QRModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.SettingsModule;
import com.zalnovia.app.di.modules.SettingsModule_ProvideSettingsPresenterFactory;
import com.zalnovia.app.di.modules.SplashModule;
import com.zalnovia.app.di.modules.SplashModule_ProvidePresenterFactory;
import com.zalnovia.app.di.modules.SplashModule_ProvideSplashInteractorFactory;
import com.zalnovia.app.di.modules.SplashModule_ProvideSplashRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkBannerRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkProvidersRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideNetworkVoucherRepositoryFactory;
import com.zalnovia.app.di.network.NetworkNodule_ProvideRetrofitServiceFactory;
import com.zalnovia.app.di.update.UpdateModule;
import com.zalnovia.app.di.update.UpdateModule_ProvideNewsUpdateListenerFactory;
import com.zalnovia.app.di.update.UpdateModule_ProvideUpdateInteractorFactory;
import com.zalnovia.app.di.user.ChangePassModule;
import com.zalnovia.app.di.user.ChangePassModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.ForgetPassModule;
import com.zalnovia.app.di.user.ForgetPassModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.LoginModule;
import com.zalnovia.app.di.user.LoginModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.MyAccountModule;
import com.zalnovia.app.di.user.MyAccountModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.RegistrationModule;
import com.zalnovia.app.di.user.RegistrationModule_ProvidePresenterFactory;
import com.zalnovia.app.di.user.UserModule;
import com.zalnovia.app.di.user.UserModule_ProvideAccountRepositoryFactory;
import com.zalnovia.app.di.user.UserModule_ProvideCurrentBalancePresenterFactory;
import com.zalnovia.app.di.user.UserModule_ProvideUserInteractorFactory;
import com.zalnovia.app.di.voucher.VoucherModule;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideBuyPresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideGroupsPresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideInteractorFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideListPresenterFactory;
import com.zalnovia.app.di.voucher.VoucherModule_ProvideVoucherFieldsPresenterFactory;
import com.zalnovia.app.domain.banner.BannerInteractor;
import com.zalnovia.app.domain.banner.BannerInteractorImpl_Factory;
import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.AnalyticInteractorImpl_Factory;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.common.ResourceInteractorImpl_Factory;
import com.zalnovia.app.domain.grab.GrabInteractor;
import com.zalnovia.app.domain.grab.GrabInteractorImpl_Factory;
import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.message.InboxMessageInteractorImpl_Factory;
import com.zalnovia.app.domain.profile.ProfileInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractorImpl_Factory;
import com.zalnovia.app.domain.providers.OperatorInteractor;
import com.zalnovia.app.domain.providers.OperatorInteractorImpl_Factory;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractorImpl_Factory;
import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractorImpl_Factory;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractorImpl_Factory;
import com.zalnovia.app.domain.splash.SplashInteractor;
import com.zalnovia.app.domain.splash.SplashInteractorImpl_Factory;
import com.zalnovia.app.domain.update.UpdateInteractor;
import com.zalnovia.app.domain.update.UpdateInteractorImpl_Factory;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.user.UserInteractorImpl_Factory;
import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.domain.ussd.USSDInteractorImpl_Factory;
import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractorImpl_Factory;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenter;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenter;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidator;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidatorImpl_Factory;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenter;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenterImpl_Factory;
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
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenter;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenter;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenter;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.qr.QRPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenter;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenter;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenter;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenterImpl_Factory;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenterImpl_Factory;
import com.zalnovia.app.presentation.view.banner.BannerFragment;
import com.zalnovia.app.presentation.view.banner.BannerFragment_MembersInjector;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment_MembersInjector;
import com.zalnovia.app.presentation.view.downline.DownLineActivity;
import com.zalnovia.app.presentation.view.downline.DownLineActivity_MembersInjector;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment_MembersInjector;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment_MembersInjector;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity_MembersInjector;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog_MembersInjector;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.presentation.view.login.AuthActivity_MembersInjector;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment_MembersInjector;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog_MembersInjector;
import com.zalnovia.app.presentation.view.login.LoginFragment;
import com.zalnovia.app.presentation.view.login.LoginFragment_MembersInjector;
import com.zalnovia.app.presentation.view.login.RegistrationFragment;
import com.zalnovia.app.presentation.view.login.RegistrationFragment_MembersInjector;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordActivity_MembersInjector;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment_MembersInjector;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog_MembersInjector;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog_MembersInjector;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity;
import com.zalnovia.app.presentation.view.myaccount.MyAccountActivity_MembersInjector;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment_MembersInjector;
import com.zalnovia.app.presentation.view.profile.ProfileFragment;
import com.zalnovia.app.presentation.view.profile.ProfileFragment_MembersInjector;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.app.presentation.view.providers.PaymentActivity_MembersInjector;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity_MembersInjector;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity_MembersInjector;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment_MembersInjector;
import com.zalnovia.app.presentation.view.qr.QRActivity;
import com.zalnovia.app.presentation.view.qr.QRActivity_MembersInjector;
import com.zalnovia.app.presentation.view.qr.QRFragment;
import com.zalnovia.app.presentation.view.qr.QRFragment_MembersInjector;
import com.zalnovia.app.presentation.view.qr.QRInitFragment;
import com.zalnovia.app.presentation.view.qr.QRInitFragment_MembersInjector;
import com.zalnovia.app.presentation.view.settings.SettingsFragment;
import com.zalnovia.app.presentation.view.settings.SettingsFragment_MembersInjector;
import com.zalnovia.app.presentation.view.splash.SplashActivity;
import com.zalnovia.app.presentation.view.splash.SplashActivity_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment_MembersInjector;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment_MembersInjector;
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
import com.zalnovia.app.repositories.grab.GrabRepository;
import com.zalnovia.app.repositories.grab.GrabRepositoryImpl_Factory;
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
import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.app.repositories.providers.ProviderRepositoryImpl_Factory;
import com.zalnovia.app.repositories.splash.SplashRepository;
import com.zalnovia.app.repositories.splash.SplashRepositoryImpl_Factory;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.cashout.CashOutActivity;
import com.zalnovia.appold.screens.cashout.CashOutActivity_MembersInjector;
import com.zalnovia.appold.screens.friend.FriendActivity;
import com.zalnovia.appold.screens.friend.FriendActivity_MembersInjector;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity_MembersInjector;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.main.MainActivity_MembersInjector;
import com.zalnovia.appold.screens.payment.AbstractPaymentFragment_MembersInjector;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment_MembersInjector;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;
import com.zalnovia.appold.screens.transfer.TransferActivity;
import com.zalnovia.appold.screens.transfer.TransferActivity_MembersInjector;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment_MembersInjector;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenter;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenterImpl_Factory;
import com.zalnovia.appold.update.AbstractChecker_MembersInjector;
import com.zalnovia.appold.update.NetworkStatusReceiver;
import com.zalnovia.appold.update.NewsUpdateListener;
import com.zalnovia.appold.update.UpdateChecker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Generated component that supplies the application's dependencies.
 *
 * Application-wide injector that routes each fragment, dialog or broadcast receiver to its own
 * subcomponent builder, keyed by the instance's concrete class. A type with no map entry cannot be
 * injected through these dispatchers; dagger.android's DispatchingAndroidInjector throws when
 * asked to inject a class it has no key for.
 *
 * Application-wide object graph. Providers wrapped in DoubleCheck yield one cached instance for
 * the life of this component. Raw *_Factory providers build a new instance on every get(). The
 * builder providers open one subcomponent per activity, fragment, dialog or receiver injection.
 *
 * Application-wide component. Providers held in these fields live as long as this object, so any
 * of them wrapped in DoubleCheck hands out one shared instance to every receiver and fragment
 * injected through it.
 *
 * Root component. Every fragment subcomponent below reads these provider fields through
 * DaggerApplicationComponent.this while its initialize runs. They must therefore be assigned
 * before any subcomponent builder's build() is called, or the fragment factories will capture
 * null.
 *
 * Root graph that gives each fragment or dialog its own subcomponent. Every subcomponent's
 * initialize reads the providers below by value. All of them must be assigned before any
 * subcomponent builder calls build, or that subcomponent would hold null providers.
 *
 * Root object graph. The top-level providers held here are shared by every per-screen subcomponent
 * below, which reach them through DaggerApplicationComponent.this. Each nested Builder and Impl
 * pair yields one subcomponent per screen instance.
 *
 * Root graph for the app. Each nested SubcomponentImpl serves one screen type and reaches the
 * root's providers through DaggerApplicationComponent.this. Presenters and the payment repository
 * and interactor are cached per subcomponent; everything else comes from the root.
 *
 * Component backing ApplicationComponent. It holds the app-wide providers. Each activity
 * subcomponent reads them through DaggerApplicationComponent.this, so all activities draw from the
 * same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below holds a provider that the constructor passes assign. The builder-provider
   * fields back the activity and fragment maps, keyed by the class each builder injects.
   *
   * Builder providers for each activity, fragment and receiver subcomponent. They are filled in
   * initialize and hold no per-injection state.
   */
  private Provider<ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Each get() on the field assigned in initialize returns a new AuthActivitySubcomponentBuilder.
   * Every AuthActivity dispatch therefore builds its own subcomponent, which hands the activity
   * the shared router and navigator holder.
   */
  private Provider<ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder>
      authActivitySubcomponentBuilderProvider;

  /**
   * Backs the MainActivity entry of the activity map. MainActivity comes from the appold screens
   * package but goes through the same Activity dispatcher as the newer screens, and receives the
   * same root router and holder.
   */
  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SettingsChangePasswordActivity.class. The activity gets only the navigator holder;
   * SettingsChangePasswordFragment has its own, separate entry in the support-fragment map.
   */
  private Provider<ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent.Builder>
      settingsChangePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent.Builder>
      myAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent.Builder>
      downLineActivitySubcomponentBuilderProvider;

  /**
   * The subcomponent behind this field injects only the navigator holder. The providers presenter,
   * interactor and repository for the list are built by the ProvidersListFragment subcomponent
   * instead.
   */
  private Provider<FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder>
      providersListActivitySubcomponentBuilderProvider;

  /**
   * Along with the splash one, this is one of two activity subcomponents that build their own
   * repository, interactor and presenter chain instead of reading root providers alone.
   */
  private Provider<FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.Builder>
      paymentActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent.Builder>
      paymentPhoneActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent.Builder>
      qRActivitySubcomponentBuilderProvider;

  private Provider<FlavourActivityModule_ContributeFavoritesActivity.FavoritesActivitySubcomponent.Builder>
      favoritesActivitySubcomponentBuilderProvider;

  /**
   * Serves NetworkStatusReceiver through the receiver map. Its subcomponent does one thing: it
   * hands the receiver the root-scoped update interactor.
   */
  private Provider<ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder>
      networkStatusReceiverSubcomponentBuilderProvider;

  /**
   * Serves UpdateChecker through the receiver map. It injects the same base-class field as the
   * network status receiver, from the same cached provider.
   */
  private Provider<ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder>
      updateCheckerSubcomponentBuilderProvider;

  /**
   * Backs VoucherActivity, one of seven activities that receive both the root router and the
   * navigator holder; the other nine take the holder alone.
   */
  private Provider<ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent.Builder>
      voucherActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent.Builder>
      transferActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent.Builder>
      allHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.Builder>
      cashOutActivitySubcomponentBuilderProvider;

  /**
   * Backs FriendActivity, an appold screen. Like VoucherActivity it receives both the root router
   * and the navigator holder.
   */
  private Provider<ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent.Builder>
      friendActivitySubcomponentBuilderProvider;

  /**
   * Fields typed as concrete factories, rather than as Provider, are kept so the constructor
   * passes can pass them where a specific factory type is required. The matching Provider fields
   * further down expose the interface types.
   *
   * Unscoped implementation factories: each get() builds a new instance. The shared instance for
   * each type comes from the matching DoubleCheck-wrapped provide...Provider field, which calls
   * the factory only once.
   */
  private AccountRepositoryImpl_Factory accountRepositoryImplProvider;

  /**
   * Combines the analytics and resource repositories. It is read only while
   * provideAnalyticInteractorProvider is being built, and that cached wrapper is what the login
   * presenter receives.
   */
  private AnalyticInteractorImpl_Factory analyticInteractorImplProvider;

  /**
   * Fragment subcomponent builders are held here for every contributed fragment. Only the settings
   * fragment builder is placed in the framework fragment map further down.
   *
   * Each field below feeds exactly one map entry. Adding an injectable type needs a field here, a
   * put in the matching map and a larger capacity hint.
   */
  private Provider<FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder>
      bannerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder>
      buyVoucherFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.Builder>
      changePasswordFragmentSubcomponentBuilderProvider;

  /**
   * Builds a new repository on each get(). Only the DoubleCheck wrapper in initialize calls it, so
   * the account repository factory always receives one shared CrashlyticsRepository.
   */
  private CrashlyticsRepositoryImpl_Factory crashlyticsRepositoryImplProvider;

  private Provider<FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Builder>
      currentBalanceFragmentSubcomponentBuilderProvider;

  /**
   * A presenter factory held at the root, unlike every other presenter factory, which lives inside
   * its screen's subcomponent. Its DoubleCheck wrapper makes the current balance presenter
   * component-wide.
   */
  private CurrentBalancePresenterImpl_Factory currentBalancePresenterImplProvider;

  private DBBannerRepositoryImpl_Factory dBBannerRepositoryImplProvider;

  /**
   * Unlike the other three DB repository factories, this one is created from the context rather
   * than from the shared CDatabase provider.
   */
  private DBHistoryRepositoryImpl_Factory dBHistoryRepositoryImplProvider;

  private DBInboxMessagesRepositoryImpl_Factory dBInboxMessagesRepositoryImplProvider;

  /**
   * Builds the shipping-info DB repository on the shared CDatabase. The wrapper caches the result,
   * so the shipping-info interactor always reads the same repository object.
   */
  private DBShippingInfoRepositoryImpl_Factory dBShippingInfoRepositoryImplProvider;

  private Provider<FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder>
      favoriteCategoriesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.Builder>
      forgetPassDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.Builder>
      grabRegisterDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder>
      inboxMessageDialogSubcomponentBuilderProvider;

  /**
   * Needs the settings, DB inbox and network message repositories. Each get() would make a new
   * interactor, so every consumer reads the DoubleCheck wrapper instead of this factory.
   */
  private InboxMessageInteractorImpl_Factory inboxMessageInteractorImplProvider;

  private Provider<FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.Builder>
      inboxMessageListDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder>
      myAccountFragmentSubcomponentBuilderProvider;

  /**
   * Reads the cached RetrofitService. The banner interactors built in each BannerFragment
   * subcomponent all receive the one repository produced through this factory's wrapper.
   */
  private NetworkBannerRepositoryImpl_Factory networkBannerRepositoryImplProvider;

  private NetworkMessageRepositoryImpl_Factory networkMessageRepositoryImplProvider;

  private NetworkProvidersRepositoryImpl_Factory networkProvidersRepositoryImplProvider;

  private NetworkShippingInfoRepositoryImpl_Factory networkShippingInfoRepositoryImplProvider;

  /**
   * Reads the cached RetrofitService. The four voucher subcomponents each build their own
   * interactor, but all of them share the repository made through this factory's wrapper.
   */
  private NetworkVoucherRepositoryImpl_Factory networkVoucherRepositoryImplProvider;

  /**
   * Context-backed. Its product reaches other code only as the third argument of the shipping-info
   * interactor.
   */
  private OnceRepositoryImpl_Factory onceRepositoryImplProvider;

  /**
   * Built from the context. Its cached result is consumed only by the operator interactor inside
   * the PaymentPhoneFragment subcomponent.
   */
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

  /**
   * Cached account repository over the retrofit service and CrashlyticsRepository. The user
   * interactor is its only reader.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<AnalyticInteractor> provideAnalyticInteractorProvider;

  private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

  /**
   * Cached Application from the application module. It is read only by the database factory, which
   * needs the Application rather than a plain Context.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Assigned first in initialize because many factories store it: nine create calls in initialize,
   * one in initialize2, and the provider-repository factory in three subcomponents.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CrashlyticsRepository> provideCrashlyticsRepositoryProvider;

  private Provider<CurrentBalancePresenter> provideCurrentBalancePresenterProvider;

  private Provider<DBInboxMessagesRepository> provideDBInboxMessagesRepositoryProvider;

  /**
   * One CDatabase for the component. The shipping-info, banner and inbox DB repositories are built
   * on it; the history repository is not.
   */
  private Provider<CDatabase> provideDatabaseProvider;

  private Provider<DBBannerRepository> provideDbBannerRepositoryProvider;

  private Provider<DBShippingInfoRepository> provideDbShippingInfoRepositoryProvider;

  private Provider<DBHistoryRepository> provideHistoryRepositoryProvider;

  /**
   * One inbox interactor shared by the news-update listener and by the presenters of both inbox
   * dialogs.
   */
  private Provider<InboxMessageInteractor> provideInboxMessageInteractorProvider;

  /**
   * One NavigatorHolder, read by every activity subcomponent in the activity map; all sixteen
   * activities receive this same object.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<NetworkBannerRepository> provideNetworkBannerRepositoryProvider;

  private Provider<NetworkMessageRepository> provideNetworkMessageRepositoryRepositoryProvider;

  /**
   * Shared network repository. Each providers interactor, whether built in the payment phone
   * fragment, providers list fragment or payment activity subcomponent, receives this same object.
   */
  private Provider<NetworkProvidersRepository> provideNetworkProvidersRepositoryProvider;

  private Provider<NetworkShippingInfoRepository> provideNetworkShippingInfoRepositoryProvider;

  private Provider<NetworkVoucherRepository> provideNetworkVoucherRepositoryProvider;

  /**
   * Cached news-update listener. Its factory needs the inbox interactor, settings interactor and
   * schedulers, so it is the last field initialize assigns; initialize2 then builds the update
   * interactor on it.
   */
  private Provider<NewsUpdateListener> provideNewsUpdateListenerProvider;

  private Provider<OnceRepository> provideOnceRepositoryProvider;

  private Provider<OperatorRepository> provideOperatorRepositoryProvider;

  /**
   * IQRInteractor comes from the appold package and is built by the common interactor module
   * straight from the context. The QR and QR-init presenters both read this one cached object.
   */
  private Provider<IQRInteractor> provideQrInteractorProvider;

  /**
   * Resource interactor over the cached resource repository. Most presenters take it, and so does
   * the down-line fields validator.
   */
  private Provider<ResourceInteractor> provideResourceInteractorProvider;

  private Provider<ResourceRepository> provideResourceRepositoryProvider;

  /**
   * The RetrofitService shared by CApplication and by the account, providers, shipping, voucher,
   * banner, message, grab and splash repositories.
   */
  private Provider<RetrofitService> provideRetrofitServiceProvider;

  /**
   * One CRouter for the component. Presenters, the payment fragments and seven activities all read
   * this same cached instance.
   */
  private Provider<CRouter> provideRouterProvider;

  /**
   * One IRxSchedulers instance. Most presenters, the splash interactor and the news-update
   * listener receive it; the favorite-categories and settings presenters do not.
   */
  private Provider<IRxSchedulers> provideSchedulersProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  /**
   * Shipping-info interactor combining the DB, network and once repositories. Among the shown
   * consumers, only the grab register presenter reads it.
   */
  private Provider<ShippingInfoInteractor> provideShippingInfoInteractorProvider;

  /**
   * Assigned in initialize2, not initialize, because its impl factory needs the news-update
   * listener, which initialize sets last.
   */
  private Provider<UpdateInteractor> provideUpdateInteractorProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  /**
   * Cached USSD interactor. The splash presenter is its only consumer.
   */
  private Provider<USSDInteractor> provideUssdInteractorProvider;

  /**
   * Cached settings interactor over the settings and resource repositories. The settings presenter
   * and the news-update listener both receive it.
   */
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

  /**
   * Backs the SettingsChangePasswordFragment entry of the support-fragment map. Its subcomponent
   * reuses the change-pass module and presenter types that ChangePasswordFragment also uses.
   */
  private Provider<FragmentModule_ContributeSettingsChangePasswordFragment.SettingsChangePasswordFragmentSubcomponent.Builder>
      settingsChangePasswordFragmentSubcomponentBuilderProvider;

  /**
   * The only builder provider placed in the framework-fragment map. SettingsFragment therefore
   * dispatches through the framework Fragment injector, not the support one.
   */
  private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  /**
   * Read once by the DoubleCheck wrapper providerSettingsInteractorProvider; nothing else calls
   * this factory directly.
   */
  private SettingsInteractorImpl_Factory settingsInteractorImplProvider;

  private SettingsRepositoryImpl_Factory settingsRepositoryImplProvider;

  private ShippingInfoInteractorImpl_Factory shippingInfoInteractorImplProvider;

  private UpdateInteractorImpl_Factory updateInteractorImplProvider;

  /**
   * Combines the cached account and settings repositories. Reached only through
   * provideUserInteractorProvider, so every reader shares one UserInteractor.
   */
  private UserInteractorImpl_Factory userInteractorImplProvider;

  /**
   * VoucherFieldsFragment is an appold screen but is still keyed in the support-fragment map
   * alongside the newer fragments.
   */
  private Provider<FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent.Builder>
      voucherFieldsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent.Builder>
      voucherGroupsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent.Builder>
      voucherListFragmentSubcomponentBuilderProvider;

  /**
   * The two passes run in this fixed order. initialize2 reads provideNewsUpdateListenerProvider,
   * which initialize assigns, so swapping the calls would hand the update interactor factory a
   * null field value.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private. Callers must at least supply
   * applicationModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, with a capacity hint of 16 for exactly the 16 entries below.
   * It runs during CApplication injection, after construction has assigned every builder provider
   * it reads.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts are needed because each field is a Provider of one concrete
    // Builder, while the map's value type is Provider of AndroidInjector.Factory. Java generics do
    // not convert between the two even though each Builder is such a factory.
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
   * Wraps the activity map in dagger.android's dispatcher. It looks up instance.getClass() as the
   * key, so a subclass of a listed activity finds no entry of its own.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Framework android.app fragments get a one-entry immutable map. The SettingsFragment.class key
   * compiles only because SettingsFragment is a subclass of android.app.Fragment.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            singletonMap(
                SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider);
  }

  /**
   * Dispatcher for framework fragments. CApplication stores it next to the support-fragment
   * dispatcher; it can serve SettingsFragment and nothing else.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Support-library fragment map, with a capacity hint of 25 for its 25 entries. ForgetPassDialog,
   * GrabRegisterDialog and both inbox dialogs are keyed here, so they are support Fragment
   * subclasses too.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    // Trace for LoginFragment: the dispatcher finds LoginFragment.class and calls
    // loginFragmentSubcomponentBuilderProvider.get() to get a new builder. It then seeds the
    // builder with the fragment, builds the subcomponent and calls inject, which sets the
    // presenter.
    return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(25).put(LoginFragment.class, (Provider) this.loginFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) this.registrationFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) this.changePasswordFragmentSubcomponentBuilderProvider).put(SettingsChangePasswordFragment.class, (Provider) this.settingsChangePasswordFragmentSubcomponentBuilderProvider).put(ForgetPassDialog.class, (Provider) this.forgetPassDialogSubcomponentBuilderProvider).put(CurrentBalanceFragment.class, (Provider) this.currentBalanceFragmentSubcomponentBuilderProvider).put(GrabRegisterDialog.class, (Provider) this.grabRegisterDialogSubcomponentBuilderProvider).put(VoucherGroupsFragment.class, (Provider) this.voucherGroupsFragmentSubcomponentBuilderProvider).put(VoucherListFragment.class, (Provider) this.voucherListFragmentSubcomponentBuilderProvider).put(BuyVoucherFragment.class, (Provider) this.buyVoucherFragmentSubcomponentBuilderProvider).put(VoucherFieldsFragment.class, (Provider) this.voucherFieldsFragmentSubcomponentBuilderProvider).put(BannerFragment.class, (Provider) this.bannerFragmentSubcomponentBuilderProvider).put(InboxMessageDialog.class, (Provider) this.inboxMessageDialogSubcomponentBuilderProvider).put(InboxMessageListDialog.class, (Provider) this.inboxMessageListDialogSubcomponentBuilderProvider).put(MyAccountFragment.class, (Provider) this.myAccountFragmentSubcomponentBuilderProvider).put(RegisterDownLineFragment.class, (Provider) this.registerDownLineFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) this.profileFragmentSubcomponentBuilderProvider).put(ProvidersListFragment.class, (Provider) this.providersListFragmentSubcomponentBuilderProvider).put(PaymentOperatorFragment.class, (Provider) this.paymentOperatorFragmentSubcomponentBuilderProvider).put(PaymentGrabFragment.class, (Provider) this.paymentGrabFragmentSubcomponentBuilderProvider).put(PaymentProductFragment.class, (Provider) this.paymentProductFragmentSubcomponentBuilderProvider).put(PaymentPhoneFragment.class, (Provider) this.paymentPhoneFragmentSubcomponentBuilderProvider).put(QRInitFragment.class, (Provider) this.qRInitFragmentSubcomponentBuilderProvider).put(QRFragment.class, (Provider) this.qRFragmentSubcomponentBuilderProvider).put(FavoriteCategoriesFragment.class, (Provider) this.favoriteCategoriesFragmentSubcomponentBuilderProvider).build();
  }

  /**
   * Support-fragment dispatcher. Each inject through it creates one new subcomponent, so
   * presenters cached in a subcomponent are made again whenever a fragment is injected again.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Two receiver entries. Both subcomponents inject the same root-scoped update interactor, so
   * UpdateChecker and NetworkStatusReceiver share one UpdateInteractor.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf4() {
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(2).put(UpdateChecker.class, (Provider) this.updateCheckerSubcomponentBuilderProvider).put(NetworkStatusReceiver.class, (Provider) this.networkStatusReceiverSubcomponentBuilderProvider).build();
  }

  /**
   * Receiver dispatcher handed to CApplication. A receiver class missing from the two-entry map
   * has no factory here.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());
  }

  /**
   * Assigns every root provider except the update-interactor pair. A dependency must be assigned
   * above its first use; for example, the account repository factory reads the retrofit and
   * CrashlyticsRepository providers, and both are set earlier in this method.
   */
  private void initialize(final Builder builder) {
    // Context comes first and is cached. The retrofit, settings, CrashlyticsRepository, resource,
    // once, history and operator factories, the QR and news-update module factories, and
    // initialize2's update interactor all store this field.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Unscoped. Only the DoubleCheck wrapper on the next line reads it, so one RetrofitService
    // object is made, on first request.
    this.retrofitServiceImplProvider = RetrofitServiceImpl_Factory.create(provideContextProvider);
    // DoubleCheck caches whatever the network module returns for the impl, so CApplication and
    // every network-backed repository share that one result.
    this.provideRetrofitServiceProvider = DoubleCheck.provider(NetworkNodule_ProvideRetrofitServiceFactory.create(builder.networkNodule, retrofitServiceImplProvider));
    // Builder providers are plain anonymous classes with no caching: each get() returns a new
    // SplashActivitySubcomponentBuilder. They are only called during dispatch, after construction,
    // so the root fields their subcomponents read are already assigned by then.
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
    // A new VoucherActivitySubcomponentBuilder per get(). Like every activity builder here, it
    // carries no module, so build() checks only the seed.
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
    // CashOutActivity's builder provider. Its subcomponent injects the holder only; no router goes
    // to that activity.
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
    // Returns a new builder for ProvidersListActivity. The matching fragment has a separate
    // builder provider keyed in the support-fragment map.
    this.providersListActivitySubcomponentBuilderProvider = new Provider<FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder>() {
      @Override
      public FlavourActivityModule_ContributeProductsListActivity.ProvidersListActivitySubcomponent.Builder get() {
        return new ProvidersListActivitySubcomponentBuilder();
      }
    };
    // Returns a new PaymentActivitySubcomponentBuilder. Its build() creates an MCashProductsModule
    // when none was set, unlike most activity builders.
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
    // Returns the builder for the one framework-fragment entry. It is assigned in the same pass as
    // the support-fragment builders even though it goes into a different map.
    this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentBuilder();
      }
    };
    // Returns a new LoginFragmentSubcomponentBuilder per dispatch, so every LoginFragment
    // injection gets a fresh LoginModule and a fresh presenter.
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
    // Returns a new CurrentBalanceFragment builder. The subcomponent it yields holds no providers,
    // because the presenter it injects is root-scoped.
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
    // Returns the VoucherFieldsFragment builder. Each build creates a VoucherModule and, through
    // it, a separate voucher interactor.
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
    // Returns the ProvidersListFragment builder, whose subcomponent builds its own provider
    // repository chain on the root context and network repository.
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
    // Returns the PaymentPhoneFragment builder. It has the largest local chain of any fragment
    // subcomponent: four cached providers.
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
    // Receiver builder providers follow the same pattern: no caching, so every broadcast dispatch
    // gets a fresh builder and subcomponent.
    this.updateCheckerSubcomponentBuilderProvider = new Provider<ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder>() {
      @Override
      public ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder get() {
        return new UpdateCheckerSubcomponentBuilder();
      }
    };
    // NetworkStatusReceiver's builder provider. Together with the UpdateChecker one, it forms the
    // entire receiver map.
    this.networkStatusReceiverSubcomponentBuilderProvider = new Provider<ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder>() {
      @Override
      public ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder get() {
        return new NetworkStatusReceiverSubcomponentBuilder();
      }
    };
    // The settings repository reads the context. Its cached wrapper is shared by the user,
    // settings, inbox and profile interactors and by the splash repository.
    this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(provideContextProvider);
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(CommonSettingsModule_ProvideSettingsRepositoryFactory.create(builder.commonSettingsModule, settingsRepositoryImplProvider));
    // A module factory with no inputs, cached so the whole component runs on one IRxSchedulers
    // object.
    this.provideSchedulersProvider = DoubleCheck.provider(ApplicationModule_ProvideSchedulersFactory.create(builder.applicationModule));
    this.crashlyticsRepositoryImplProvider = CrashlyticsRepositoryImpl_Factory.create(provideContextProvider);
    // Must be assigned before the account repository factory just below, which stores this wrapper
    // as its second argument.
    this.provideCrashlyticsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCrashlyticsRepositoryFactory.create(builder.applicationModule, crashlyticsRepositoryImplProvider));
    // The account repository depends on the cached retrofit service and CrashlyticsRepository, so
    // both are assigned above it; its own wrapper follows immediately.
    this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(provideRetrofitServiceProvider, provideCrashlyticsRepositoryProvider);
    this.provideAccountRepositoryProvider = DoubleCheck.provider(UserModule_ProvideAccountRepositoryFactory.create(builder.userModule, accountRepositoryImplProvider));
    // The user interactor combines the account and settings repositories. The cached wrapper feeds
    // the voucher interactors and the current balance, my account, down line, forget pass, change
    // pass, registration, login and splash presenters.
    this.userInteractorImplProvider = UserInteractorImpl_Factory.create(provideAccountRepositoryProvider, provideSettingsRepositoryProvider);
    this.provideUserInteractorProvider = DoubleCheck.provider(UserModule_ProvideUserInteractorFactory.create(builder.userModule, userInteractorImplProvider));
    // The USSD impl factory is created inline and not kept in a field, because this wrapper is its
    // only reader. It takes no inputs.
    this.provideUssdInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideUssdInteractorFactory.create(builder.commonInteractorModule, USSDInteractorImpl_Factory.create()));
    this.resourceRepositoryImplProvider = ResourceRepositoryImpl_Factory.create(provideContextProvider);
    // Resource repository over the context. It must be set before both the resource interactor and
    // the settings interactor, which store it.
    this.provideResourceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideResourceRepositoryFactory.create(builder.applicationModule, resourceRepositoryImplProvider));
    this.resourceInteractorImplProvider = ResourceInteractorImpl_Factory.create(provideResourceRepositoryProvider);
    // Cached resource interactor, read by the validator and most presenters. A single instance
    // results because only this wrapper calls the impl factory.
    this.provideResourceInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideResourceInteractorFactory.create(builder.applicationModule, resourceInteractorImplProvider));
    // Router and navigator holder come straight from the application module with no inputs. Both
    // are cached, so every screen that takes one receives the same object.
    this.provideRouterProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterFactory.create(builder.applicationModule));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorHolderFactory.create(builder.applicationModule));
    this.networkProvidersRepositoryImplProvider = NetworkProvidersRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    // Cached network providers repository. Every providers interactor built later in a
    // subcomponent receives this one instance.
    this.provideNetworkProvidersRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkProvidersRepositoryFactory.create(builder.networkNodule, networkProvidersRepositoryImplProvider));
    this.settingsInteractorImplProvider = SettingsInteractorImpl_Factory.create(provideSettingsRepositoryProvider, provideResourceRepositoryProvider);
    // Wraps the settings interactor impl. It must exist before the news-update listener at the end
    // of this method, which stores it.
    this.providerSettingsInteractorProvider = DoubleCheck.provider(CommonSettingsModule_ProviderSettingsInteractorFactory.create(builder.commonSettingsModule, settingsInteractorImplProvider));
    // The application module makes the analytics repository with no impl factory or inputs. The
    // analytic interactor on the next lines is its only reader.
    this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsRepositoryFactory.create(builder.applicationModule));
    this.analyticInteractorImplProvider = AnalyticInteractorImpl_Factory.create(provideAnalyticsRepositoryProvider, provideResourceRepositoryProvider);
    // Cached analytic interactor, read only by the login presenter.
    this.provideAnalyticInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticInteractorFactory.create(builder.applicationModule, analyticInteractorImplProvider));
    // The current balance presenter is built from the user, schedulers, resource and router
    // providers at the root rather than inside its fragment's subcomponent.
    this.currentBalancePresenterImplProvider = CurrentBalancePresenterImpl_Factory.create(provideUserInteractorProvider, provideSchedulersProvider, provideResourceInteractorProvider, provideRouterProvider);
    // Cached for the whole component, so every CurrentBalanceFragment, including one created after
    // a screen is rebuilt, is injected with this same presenter object.
    this.provideCurrentBalancePresenterProvider = DoubleCheck.provider(UserModule_ProvideCurrentBalancePresenterFactory.create(builder.userModule, currentBalancePresenterImplProvider));
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    // The database needs the Application, not the context. The CDatabase it yields backs the
    // shipping-info, banner and inbox DB repositories.
    this.provideDatabaseProvider = DoubleCheck.provider(DBModule_ProvideDatabaseFactory.create(builder.dBModule, provideApplicationProvider));
    this.dBShippingInfoRepositoryImplProvider = DBShippingInfoRepositoryImpl_Factory.create(provideDatabaseProvider);
    // Cached DB shipping-info repository. It is the first of the three shipping-info interactor
    // inputs.
    this.provideDbShippingInfoRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDbShippingInfoRepositoryFactory.create(builder.dBModule, dBShippingInfoRepositoryImplProvider));
    this.networkShippingInfoRepositoryImplProvider = NetworkShippingInfoRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    // Cached network shipping-info repository over the shared retrofit service. It is the
    // interactor's second input.
    this.provideNetworkShippingInfoRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory.create(builder.networkNodule, networkShippingInfoRepositoryImplProvider));
    this.onceRepositoryImplProvider = OnceRepositoryImpl_Factory.create(provideContextProvider);
    // Cached once repository over the context. It is the interactor's third input and has no other
    // reader.
    this.provideOnceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideOnceRepositoryFactory.create(builder.applicationModule, onceRepositoryImplProvider));
    // The shipping-info interactor takes the DB, network and once repositories, all three assigned
    // just above; its cached wrapper reaches only the grab register presenter.
    this.shippingInfoInteractorImplProvider = ShippingInfoInteractorImpl_Factory.create(provideDbShippingInfoRepositoryProvider, provideNetworkShippingInfoRepositoryProvider, provideOnceRepositoryProvider);
    this.provideShippingInfoInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideShippingInfoInteractorFactory.create(builder.commonInteractorModule, shippingInfoInteractorImplProvider));
    this.networkVoucherRepositoryImplProvider = NetworkVoucherRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    // Cached network voucher repository. The groups, list, buy and fields subcomponents each build
    // an interactor on this same repository.
    this.provideNetworkVoucherRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkVoucherRepositoryFactory.create(builder.networkNodule, networkVoucherRepositoryImplProvider));
    // The history repository takes the context rather than the shared CDatabase. Its cached
    // wrapper is the voucher interactors' second input.
    this.dBHistoryRepositoryImplProvider = DBHistoryRepositoryImpl_Factory.create(provideContextProvider);
    this.provideHistoryRepositoryProvider = DoubleCheck.provider(DBModule_ProvideHistoryRepositoryFactory.create(builder.dBModule, dBHistoryRepositoryImplProvider));
    this.dBBannerRepositoryImplProvider = DBBannerRepositoryImpl_Factory.create(provideDatabaseProvider);
    // Cached DB banner repository on the shared CDatabase. It is the first input of every banner
    // interactor.
    this.provideDbBannerRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDbBannerRepositoryFactory.create(builder.dBModule, dBBannerRepositoryImplProvider));
    this.networkBannerRepositoryImplProvider = NetworkBannerRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    // Cached network banner repository. Each BannerFragment subcomponent pairs it with the DB
    // banner repository.
    this.provideNetworkBannerRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkBannerRepositoryFactory.create(builder.networkNodule, networkBannerRepositoryImplProvider));
    this.dBInboxMessagesRepositoryImplProvider = DBInboxMessagesRepositoryImpl_Factory.create(provideDatabaseProvider);
    // Cached DB inbox repository. It must be assigned before the inbox interactor factory below
    // stores it.
    this.provideDBInboxMessagesRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDBInboxMessagesRepositoryFactory.create(builder.dBModule, dBInboxMessagesRepositoryImplProvider));
    this.networkMessageRepositoryImplProvider = NetworkMessageRepositoryImpl_Factory.create(provideRetrofitServiceProvider);
    // Cached network message repository, the inbox interactor's third input.
    this.provideNetworkMessageRepositoryRepositoryProvider = DoubleCheck.provider(NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory.create(builder.networkNodule, networkMessageRepositoryImplProvider));
    // The inbox interactor merges the settings repository with the DB and network message
    // repositories.
    this.inboxMessageInteractorImplProvider = InboxMessageInteractorImpl_Factory.create(provideSettingsRepositoryProvider, provideDBInboxMessagesRepositoryProvider, provideNetworkMessageRepositoryRepositoryProvider);
    // Cached inbox interactor. It must be assigned before the news-update listener, which is the
    // next-to-last assignment in this method.
    this.provideInboxMessageInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideInboxMessageInteractorFactory.create(builder.commonInteractorModule, inboxMessageInteractorImplProvider));
    this.operatorRepositoryImplProvider = OperatorRepositoryImpl_Factory.create(provideContextProvider);
    // Cached operator repository on the context. The payment phone subcomponent's operator
    // interactor is its only reader.
    this.provideOperatorRepositoryProvider = DoubleCheck.provider(OperatorModule_ProvideOperatorRepositoryFactory.create(builder.operatorModule, operatorRepositoryImplProvider));
    // The common interactor module builds the QR interactor straight from the context, with no
    // impl factory field.
    this.provideQrInteractorProvider = DoubleCheck.provider(CommonInteractorModule_ProvideQrInteractorFactory.create(builder.commonInteractorModule, provideContextProvider));
    // Assigned last in initialize because it needs the context, the inbox interactor, the settings
    // interactor and the schedulers, all of which are set above.
    this.provideNewsUpdateListenerProvider = DoubleCheck.provider(UpdateModule_ProvideNewsUpdateListenerFactory.create(builder.updateModule, provideContextProvider, provideInboxMessageInteractorProvider, providerSettingsInteractorProvider, provideSchedulersProvider));
  }

  /**
   * Second pass, called after initialize. It assigns only the update interactor pair, which
   * depends on the news-update listener built at the end of the first pass.
   */
  private void initialize2(final Builder builder) {
    // Wraps the context and the news-update listener. Only the DoubleCheck wrapper below reads it.
    this.updateInteractorImplProvider =
        UpdateInteractorImpl_Factory.create(
            provideContextProvider, provideNewsUpdateListenerProvider);
    // Cached for the component. The UpdateChecker and NetworkStatusReceiver subcomponents are
    // rebuilt on every receiver dispatch, yet they keep passing this same interactor.
    this.provideUpdateInteractorProvider =
        DoubleCheck.provider(
            UpdateModule_ProvideUpdateInteractorFactory.create(
                builder.updateModule, updateInteractorImplProvider));
  }

  /**
   * Entry point for the Application. Calling it twice would set the five fields again with new
   * dispatchers, while the retrofit service would still be the same cached object.
   */
  @Override
  public void inject(CApplication app) {
    injectCApplication(app);
  }

  /**
   * Builds each dispatching injector at injection time. The maps it reads hold the builder
   * providers assigned during construction, which always finishes before this method can be
   * called.
   */
  private CApplication injectCApplication(CApplication instance) {
    // Calling get() here forces the RetrofitService, and with it the context, to be created during
    // application injection, before any screen asks for them.
    CApplication_MembersInjector.injectRetrofitService(
        instance, provideRetrofitServiceProvider.get());
    // A new activity dispatcher is built here from the 16-entry map. CApplication keeps it and
    // hands it out when activities inject themselves.
    CApplication_MembersInjector.injectDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    CApplication_MembersInjector.injectDispatchingFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    CApplication_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    // The receiver dispatcher is built from the two-entry map. UpdateChecker and
    // NetworkStatusReceiver can be injected only through it.
    CApplication_MembersInjector.injectDispatchingReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Receiver builder. It carries no module, so build() checks only that a seed was given.
   */
  private final class NetworkStatusReceiverSubcomponentBuilder
      extends ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder {
    private NetworkStatusReceiver seedInstance;

    @Override
    public ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent
        build() {
      // build() requires a seed. AndroidInjector.Builder.create calls seedInstance before build,
      // so the dispatcher path always passes this check.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NetworkStatusReceiver.class.getCanonicalName() + " must be set");
      }
      return new NetworkStatusReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetworkStatusReceiver instance) {
      // checkNotNull throws NullPointerException on a null receiver, so a null seed fails here
      // rather than in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor body is empty and the class has no fields. All the state injection needs comes
   * from the enclosing component's cached update interactor.
   */
  private final class NetworkStatusReceiverSubcomponentImpl
      implements ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent {
    private NetworkStatusReceiverSubcomponentImpl(
        NetworkStatusReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(NetworkStatusReceiver receiver) {
      injectNetworkStatusReceiver(receiver);
    }

    private NetworkStatusReceiver injectNetworkStatusReceiver(NetworkStatusReceiver instance) {
      // The update interactor field lives in the AbstractChecker base type, hence its members
      // injector. UpdateChecker is injected through the same base injector.
      AbstractChecker_MembersInjector.injectUpdateInteractor(
          instance, provideUpdateInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the network status receiver builder: no module and one seed check.
   */
  private final class UpdateCheckerSubcomponentBuilder
      extends ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder {
    private UpdateChecker seedInstance;

    @Override
    public ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent build() {
      // Reached only when the seed is unset. On the dispatcher path create() seeds first, so this
      // throws only when build() is called directly on a fresh builder.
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
     * Gets the update interactor from the root wrapper, so this receiver and the network status
     * receiver hold the same object.
     */
    private UpdateChecker injectUpdateChecker(UpdateChecker instance) {
      AbstractChecker_MembersInjector.injectUpdateInteractor(
          instance, provideUpdateInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Carries a QRModule field that nothing here sets, so each build supplies a new default module.
   */
  private final class QRFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.Builder {
    private QRModule qRModule;

    private QRFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent build() {
      // A default QRModule is created before the seed check, so a missing seed still throws after
      // the module is made; the module is then discarded with the builder.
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
   * Holds one presenter per built subcomponent. The DoubleCheck wrapper caches the first
   * QRPresenter made from the unscoped factory.
   */
  private final class QRFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent {
    private QRPresenterImpl_Factory qRPresenterImplProvider;

    private Provider<QRPresenter> providePresenterProvider;

    private QRFragmentSubcomponentImpl(QRFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QRFragmentSubcomponentBuilder builder) {
      // The QR presenter takes the root QR interactor, schedulers and router, read as the
      // enclosing component's fields through the implicit outer reference.
      this.qRPresenterImplProvider =
          QRPresenterImpl_Factory.create(
              provideQrInteractorProvider, provideSchedulersProvider, provideRouterProvider);
      // The module's presenter method receives the unscoped factory. Wrapping it here keeps the
      // presenter for the life of this subcomponent only.
      this.providePresenterProvider =
          DoubleCheck.provider(
              QRModule_ProvidePresenterFactory.create(builder.qRModule, qRPresenterImplProvider));
    }

    @Override
    public void inject(QRFragment fragment) {
      injectQRFragment(fragment);
    }

    private QRFragment injectQRFragment(QRFragment instance) {
      // One inject call per subcomponent, so the presenter's get() triggers the module call once.
      QRFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Each build also creates its own QRModule; it shares no module instance with the QRFragment
   * builder.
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

  /**
   * Same structure as the QR fragment subcomponent, but it uses the init-presenter factory and
   * module method.
   */
  private final class QRInitFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent {
    private QRInitPresenterImpl_Factory qRInitPresenterImplProvider;

    private Provider<QRInitPresenter> provideInitPresenterProvider;

    private QRInitFragmentSubcomponentImpl(QRInitFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QRInitFragmentSubcomponentBuilder builder) {
      // Same three root inputs as the QR presenter, so the two presenters work with one shared QR
      // interactor object.
      this.qRInitPresenterImplProvider =
          QRInitPresenterImpl_Factory.create(
              provideQrInteractorProvider, provideSchedulersProvider, provideRouterProvider);
      // Uses the module's init-presenter method rather than the plain presenter one, on this
      // subcomponent's own QRModule.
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
      // Injects the init presenter into the fragment's presenter field through its members
      // injector.
      QRInitFragment_MembersInjector.injectPresenter(instance, provideInitPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the favorite categories fragment. It defaults the FavoriteCategoryModule in the
   * same way the QR builders default theirs.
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

  /**
   * The favorite categories subcomponent caches a single presenter. It reads no repository or
   * interactor of its own.
   */
  private final class FavoriteCategoriesFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent {
    private FavoriteCategoriesPresenterImpl_Factory favoriteCategoriesPresenterImplProvider;

    private Provider<FavoriteCategoriesPresenter> providePresenterProvider;

    private FavoriteCategoriesFragmentSubcomponentImpl(
        FavoriteCategoriesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteCategoriesFragmentSubcomponentBuilder builder) {
      // This presenter needs only the resource interactor and router. It is one of the few
      // presenters built without the schedulers.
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
      // The presenter is fetched through the subcomponent's cached wrapper and handed to the
      // fragment.
      FavoriteCategoriesFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * PaymentPhoneFragment builder. Its build() creates an MCashProductsModule by default; all four
   * local providers in the subcomponent go through that module.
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
   * Builds a four-step chain locally: provider repository, providers interactor, operator
   * interactor, presenter. Each step is cached in this subcomponent, so separate
   * PaymentPhoneFragment injections never share them.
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

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentPhoneFragmentSubcomponentBuilder builder) {
      // Order within initialize matters here as it does at the root. The providers interactor
      // factory below stores provideProviderRepositoryProvider, so that field must be assigned
      // first.
      this.providerRepositoryImplProvider =
          ProviderRepositoryImpl_Factory.create(provideContextProvider);
      this.provideProviderRepositoryProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProviderRepositoryFactory.create(
                  builder.mCashProductsModule, providerRepositoryImplProvider));
      // Mixes root and local providers: the network providers repository is the component-wide
      // one, while the provider repository belongs to this subcomponent alone.
      this.providersInteractorImplProvider =
          ProvidersInteractorImpl_Factory.create(
              provideNetworkProvidersRepositoryProvider, provideProviderRepositoryProvider);
      this.provideProvidersInteractorProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProvidersInteractorFactory.create(
                  builder.mCashProductsModule, providersInteractorImplProvider));
      // The operator interactor reads the root operator repository. Its wrapper is local, so each
      // fragment injection gets its own interactor on that shared repository.
      this.operatorInteractorImplProvider =
          OperatorInteractorImpl_Factory.create(provideOperatorRepositoryProvider);
      this.provideOperatorInteractorProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideOperatorInteractorFactory.create(
                  builder.mCashProductsModule, operatorInteractorImplProvider));
      // The presenter combines the two local interactors with the root schedulers and router; all
      // four providers are assigned above it.
      this.paymentPhonePresenterImplProvider =
          PaymentPhonePresenterImpl_Factory.create(
              provideProvidersInteractorProvider,
              provideOperatorInteractorProvider,
              provideSchedulersProvider,
              provideRouterProvider);
      // The module's payment-phone presenter method wraps the factory, and DoubleCheck caches its
      // result for this subcomponent.
      this.providePaymentPhonePresenterProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvidePaymentPhonePresenterFactory.create(
                  builder.mCashProductsModule, paymentPhonePresenterImplProvider));
    }

    @Override
    public void inject(PaymentPhoneFragment fragment) {
      injectPaymentPhoneFragment(fragment);
    }

    private PaymentPhoneFragment injectPaymentPhoneFragment(
        PaymentPhoneFragment instance) {
      // The router comes from the base-class injector that all four payment fragments use. Only
      // this fragment also receives a presenter.
      AbstractPaymentFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      PaymentPhoneFragment_MembersInjector.injectPresenter(
          instance, providePaymentPhonePresenterProvider.get());
      return instance;
    }
  }

  /**
   * PaymentProductFragment builder. It has no module field, so build() only checks the seed.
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
   * No fields and no initialize. The fragment needs only the root router, so the subcomponent
   * holds no state.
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
      // Sets the base-class router field from the root cached router; this is the subcomponent's
      // only injection.
      AbstractPaymentFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * Rebuilds the same provider repository and interactor chain as the payment phone and payment
   * activity subcomponents. Because each chain is local, the list screen and the payment screens
   * hold different interactor objects.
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

    @SuppressWarnings("unchecked")
    private void initialize(final ProvidersListFragmentSubcomponentBuilder builder) {
      // The outer fields are named with the DaggerApplicationComponent.this prefix here. It reads
      // the same root context provider as the unqualified uses elsewhere.
      this.providerRepositoryImplProvider =
          ProviderRepositoryImpl_Factory.create(
              DaggerApplicationComponent.this.provideContextProvider);
      this.provideProviderRepositoryProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProviderRepositoryFactory.create(
                  builder.mCashProductsModule, providerRepositoryImplProvider));
      // The local provider repository must already be assigned, because this factory stores the
      // field's value at creation.
      this.providersInteractorImplProvider =
          ProvidersInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkProvidersRepositoryProvider,
              provideProviderRepositoryProvider);
      this.provideProvidersInteractorProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvideProvidersInteractorFactory.create(
                  builder.mCashProductsModule, providersInteractorImplProvider));
      // The list presenter takes the local providers interactor plus the root schedulers, resource
      // interactor and router.
      this.providersListPresenterImplProvider =
          ProvidersListPresenterImpl_Factory.create(
              provideProvidersInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Uses the MCashProductsModule's plain presenter method with this subcomponent's own module
      // instance.
      this.providePresenterProvider =
          DoubleCheck.provider(
              MCashProductsModule_ProvidePresenterFactory.create(
                  builder.mCashProductsModule, providersListPresenterImplProvider));
    }

    @Override
    public void inject(ProvidersListFragment arg0) {
      injectProvidersListFragment(arg0);
    }

    private ProvidersListFragment injectProvidersListFragment(ProvidersListFragment instance) {
      // The cached list presenter goes into the fragment's presenter field.
      ProvidersListFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Declared after its Impl; member order inside a Java class has no effect on how the two refer
   * to each other.
   */
  private final class ProvidersListFragmentSubcomponentBuilder
      extends FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent
          .Builder {
    private MCashProductsModule mCashProductsModule;

    private ProvidersListFragment seedInstance;

    @Override
    public FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent
        build() {
      // Supplies the module that the Impl's initialize reads four times. Without this default,
      // those create calls would receive a null module.
      if (mCashProductsModule == null) {
        this.mCashProductsModule = new MCashProductsModule();
      }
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
   * Profile subcomponent. It caches a profile interactor and a presenter for its single fragment.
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
      // The profile interactor sits on the root settings repository only, and is then cached in
      // this subcomponent.
      this.profileInteractorImplProvider =
          ProfileInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideSettingsRepositoryProvider);
      this.provideProfileInteractorProvider =
          DoubleCheck.provider(
              ProfileModule_ProvideProfileInteractorFactory.create(
                  builder.profileModule, profileInteractorImplProvider));
      // The profile presenter takes the local interactor and the root schedulers, resource
      // interactor and router.
      this.profilePresenterImplProvider =
          ProfilePresenterImpl_Factory.create(
              provideProfileInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Reads builder.profileModule, which build() guarantees is non-null.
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
      // Injects the cached profile presenter; a second inject on this subcomponent would reuse it.
      ProfileFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * ProfileFragment builder. It defaults the ProfileModule, the only module its Impl reads.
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
   * Down-line registration subcomponent. It caches a fields validator and a presenter that depends
   * on that validator.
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
      // The validator is built from the root resource interactor and cached here, so the presenter
      // below receives this subcomponent's single validator.
      this.downloadFieldsValidatorImplProvider =
          DownloadFieldsValidatorImpl_Factory.create(
              DaggerApplicationComponent.this.provideResourceInteractorProvider);
      this.provideDownloadFieldsValidatorProvider =
          DoubleCheck.provider(
              DownLineModule_ProvideDownloadFieldsValidatorFactory.create(
                  builder.downLineModule, downloadFieldsValidatorImplProvider));
      // The down-line presenter's arguments are the validator, user interactor, router, schedulers
      // and resource interactor, in the order the factory's create signature requires.
      this.downLinePresenterImplProvider =
          DownLinePresenterImpl_Factory.create(
              provideDownloadFieldsValidatorProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider);
      // Wraps the presenter through the DownLineModule from this subcomponent's builder.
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
      // Only the presenter is injected; the validator reaches the fragment through the presenter,
      // not directly.
      RegisterDownLineFragment_MembersInjector.injectPresenter(
          instance, provideDownLinePresenterProvider.get());
      return instance;
    }
  }

  /**
   * RegisterDownLineFragment builder. Each build creates a fresh DownLineModule when none is set.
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
   * My account subcomponent. It caches one presenter built entirely from root providers.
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
      // The presenter takes the root user interactor, schedulers, resource interactor and router;
      // no local interactor is needed.
      this.myAccountPresenterImplProvider =
          MyAccountPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideUserInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Wraps the presenter through the MyAccountModule from this subcomponent's builder.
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
      // Sets the fragment's presenter field from this subcomponent's cached provider.
      MyAccountFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * MyAccountFragment builder. It defaults MyAccountModule so that the Impl never reads a null
   * module.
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
   * Inbox message list dialog subcomponent. It caches one list presenter.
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
      // The list presenter takes the root inbox interactor, schedulers and router, so it works on
      // the same interactor as the single-message dialog.
      this.inboxMessageListPresenterImplProvider =
          InboxMessageListPresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideInboxMessageInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Wraps the list presenter through the InboxMessagesModule held by this subcomponent's
      // builder.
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
      // Injects the cached list presenter into the dialog's presenter field.
      InboxMessageListDialog_MembersInjector.injectPresenter(
          instance, provideInboxMessageListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * No initialize and no fields. The grab payment fragment needs only the root router.
   */
  private final class PaymentGrabFragmentSubcomponentImpl
      implements FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent
 {
    private PaymentGrabFragmentSubcomponentImpl(PaymentGrabFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PaymentGrabFragment arg0) {
      injectPaymentGrabFragment(arg0);
    }

    private PaymentGrabFragment injectPaymentGrabFragment(PaymentGrabFragment instance) {
      // Uses the shared payment base-class injector, as do the operator, product and phone payment
      // fragments.
      AbstractPaymentFragment_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * PaymentGrabFragment builder. It has no module, so build() checks only the seed.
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
   * Same empty shape as the grab subcomponent: the payment operator fragment receives only the
   * router.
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
      // The router comes from the root cache, so this fragment and the other payment fragments
      // share one router object.
      AbstractPaymentFragment_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * PaymentOperatorFragment builder. It has no module, and its single check is on the seed.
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

  /**
   * Single inbox message dialog subcomponent. It caches one presenter.
   */
  private final class InboxMessageDialogSubcomponentImpl
      implements
          FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent {
    private InboxMessagePresenterImpl_Factory inboxMessagePresenterImplProvider;

    private Provider<InboxMessagePresenter> provideInboxMessagePresenterProvider;

    private InboxMessageDialogSubcomponentImpl(InboxMessageDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InboxMessageDialogSubcomponentBuilder builder) {
      // Unlike the list dialog's presenter, this one takes no router: only the root inbox
      // interactor and schedulers.
      this.inboxMessagePresenterImplProvider =
          InboxMessagePresenterImpl_Factory.create(
              DaggerApplicationComponent.this.provideInboxMessageInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // Uses the module's single-message presenter method, distinct from the list method used by
      // the list dialog.
      this.provideInboxMessagePresenterProvider =
          DoubleCheck.provider(
              InboxMessagesModule_ProvideInboxMessagePresenterFactory.create(
                  builder.inboxMessagesModule, inboxMessagePresenterImplProvider));
    }

    @Override
    public void inject(InboxMessageDialog fragment) {
      injectInboxMessageDialog(fragment);
    }

    private InboxMessageDialog injectInboxMessageDialog(InboxMessageDialog instance) {
      // Sets the cached message presenter on the dialog.
      InboxMessageDialog_MembersInjector.injectPresenter(
          instance, provideInboxMessagePresenterProvider.get());
      return instance;
    }
  }

  /**
   * InboxMessageDialog builder. Each build gets its own InboxMessagesModule instance.
   */
  private final class InboxMessageDialogSubcomponentBuilder
      extends FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder {
    private InboxMessagesModule inboxMessagesModule;

    private InboxMessageDialog seedInstance;

    @Override
    public FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent build() {
      if (inboxMessagesModule == null) {
        this.inboxMessagesModule = new InboxMessagesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(InboxMessageDialog.class.getCanonicalName() + " must be set");
      }
      return new InboxMessageDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InboxMessageDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * InboxMessageListDialog builder. It is separate from the single-message builder, and each
   * creates its own InboxMessagesModule.
   */
  private final class InboxMessageListDialogSubcomponentBuilder
      extends FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent
              .Builder {
    private InboxMessagesModule inboxMessagesModule;

    private InboxMessageListDialog seedInstance;

    @Override
    public FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent
        build() {
      // The default module is needed because the Impl passes builder.inboxMessagesModule straight
      // to the presenter module factory.
      if (inboxMessagesModule == null) {
        this.inboxMessagesModule = new InboxMessagesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            InboxMessageListDialog.class.getCanonicalName() + " must be set");
      }
      return new InboxMessageListDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InboxMessageListDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the voucher groups screen. It wires its own interactor and groups presenter,
   * and the presenter also needs the router.
   *
   * Subcomponent for VoucherGroupsFragment. It injects the presenter from its own provider
   * rather than from a top-level one.
   */
  private final class VoucherGroupsFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent {
    /**
     * Each voucher subcomponent creates its own VoucherInteractor from the same three root
     * providers. The groups, list, buy and fields screens therefore each hold a separate
     * interactor over shared repositories.
     */
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private VoucherGroupsPresenterImpl_Factory voucherGroupsPresenterImplProvider;

    private Provider<VoucherGroupsPresenter> provideGroupsPresenterProvider;

    private VoucherGroupsFragmentSubcomponentImpl(VoucherGroupsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherGroupsFragmentSubcomponentBuilder builder) {
      // The interactor takes the root network voucher repository, history repository and user
      // interactor, all assigned during construction.
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      // Cached in this subcomponent only. A second VoucherGroupsFragment injection builds a new
      // subcomponent and a new interactor.
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // The groups presenter takes the local interactor plus the root schedulers and router.
      this.voucherGroupsPresenterImplProvider =
          VoucherGroupsPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Uses the module's groups-presenter method on this subcomponent's VoucherModule.
      this.provideGroupsPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideGroupsPresenterFactory.create(
                  builder.voucherModule, voucherGroupsPresenterImplProvider));
    }

    @Override
    public void inject(VoucherGroupsFragment fragment) {
      injectVoucherGroupsFragment(fragment);
    }

        private VoucherGroupsFragment injectVoucherGroupsFragment(VoucherGroupsFragment instance) {
            // The groups presenter is fetched once and set on the fragment.
            VoucherGroupsFragment_MembersInjector.injectPresenter(
                    instance, provideGroupsPresenterProvider.get());
            return instance;
        }
  }

  /**
   * Voucher list subcomponent. It has the same interactor chain as the groups one, with a list
   * presenter on top.
   */
  private final class VoucherListFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private VoucherListPresenterImpl_Factory voucherListPresenterImplProvider;

    private Provider<VoucherListPresenter> provideListPresenterProvider;

    private VoucherListFragmentSubcomponentImpl(VoucherListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherListFragmentSubcomponentBuilder builder) {
      // Identical interactor inputs to the groups subcomponent, but a separate factory and cache,
      // so the list and groups screens never share interactor state through this component.
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // The list presenter takes the local interactor, schedulers and router.
      this.voucherListPresenterImplProvider =
          VoucherListPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider);
      // Uses the module's list-presenter method on this subcomponent's VoucherModule.
      this.provideListPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideListPresenterFactory.create(
                  builder.voucherModule, voucherListPresenterImplProvider));
    }

    @Override
    public void inject(VoucherListFragment fragment) {
      injectVoucherListFragment(fragment);
    }

    private VoucherListFragment injectVoucherListFragment(VoucherListFragment instance) {
      // Sets the cached list presenter on the fragment.
      VoucherListFragment_MembersInjector.injectPresenter(
          instance, provideListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * VoucherListFragment builder. It defaults a VoucherModule, which both local providers read.
   */
  private final class VoucherListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent
              .Builder {
    private VoucherModule voucherModule;

    private VoucherListFragment seedInstance;

    @Override
    public FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent build() {
      if (voucherModule == null) {
        this.voucherModule = new VoucherModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            VoucherListFragment.class.getCanonicalName() + " must be set");
      }
      return new VoucherListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoucherListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Buy-voucher subcomponent. It caches its own interactor and buy presenter.
   */
  private final class BuyVoucherFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private BuyVoucherPresenterImpl_Factory buyVoucherPresenterImplProvider;

    private Provider<BuyVoucherPresenter> provideBuyPresenterProvider;

    private BuyVoucherFragmentSubcomponentImpl(BuyVoucherFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuyVoucherFragmentSubcomponentBuilder builder) {
      // Same three root inputs as the other voucher interactors; cached only for the life of this
      // buy screen's subcomponent.
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // The buy presenter is the only voucher presenter that also takes the resource interactor,
      // as its fourth argument.
      this.buyVoucherPresenterImplProvider =
          BuyVoucherPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider,
              DaggerApplicationComponent.this.provideRouterProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider);
      // Uses the module's buy-presenter method on this subcomponent's module.
      this.provideBuyPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideBuyPresenterFactory.create(
                  builder.voucherModule, buyVoucherPresenterImplProvider));
    }

    @Override
    public void inject(BuyVoucherFragment fragment) {
      injectBuyVoucherFragment(fragment);
    }

    private BuyVoucherFragment injectBuyVoucherFragment(BuyVoucherFragment instance) {
      // Injects the cached buy presenter into the fragment.
      BuyVoucherFragment_MembersInjector.injectPresenter(
          instance, provideBuyPresenterProvider.get());
      return instance;
    }
  }

  /**
   * BuyVoucherFragment builder. Its default VoucherModule is separate from those of the other
   * voucher screens.
   */
  private final class BuyVoucherFragmentSubcomponentBuilder
      extends FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder {
    private VoucherModule voucherModule;

    private BuyVoucherFragment seedInstance;

    @Override
    public FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent build() {
      if (voucherModule == null) {
        this.voucherModule = new VoucherModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BuyVoucherFragment.class.getCanonicalName() + " must be set");
      }
      return new BuyVoucherFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyVoucherFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Voucher fields subcomponent for an appold fragment. It still builds its interactor from the
   * newer voucher factory.
   */
  private final class VoucherFieldsFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent {
    private VoucherInteractorImpl_Factory voucherInteractorImplProvider;

    private Provider<VoucherInteractor> provideInteractorProvider;

    private VoucherFieldsPresenterImpl_Factory voucherFieldsPresenterImplProvider;

    private Provider<VoucherFieldsPresenter> provideVoucherFieldsPresenterProvider;

    private VoucherFieldsFragmentSubcomponentImpl(VoucherFieldsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherFieldsFragmentSubcomponentBuilder builder) {
      // Same three root inputs as the other voucher interactors, cached in this subcomponent.
      this.voucherInteractorImplProvider =
          VoucherInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideNetworkVoucherRepositoryProvider,
              DaggerApplicationComponent.this.provideHistoryRepositoryProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider);
      this.provideInteractorProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideInteractorFactory.create(
                  builder.voucherModule, voucherInteractorImplProvider));
      // The appold VoucherFieldsPresenter needs only the interactor and the schedulers; it takes
      // no router.
      this.voucherFieldsPresenterImplProvider =
          VoucherFieldsPresenterImpl_Factory.create(
              provideInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // Uses the module's voucher-fields presenter method on this subcomponent's module.
      this.provideVoucherFieldsPresenterProvider =
          DoubleCheck.provider(
              VoucherModule_ProvideVoucherFieldsPresenterFactory.create(
                  builder.voucherModule, voucherFieldsPresenterImplProvider));
    }

    @Override
    public void inject(VoucherFieldsFragment fragment) {
      injectVoucherFieldsFragment(fragment);
    }

    private VoucherFieldsFragment injectVoucherFieldsFragment(VoucherFieldsFragment instance) {
      // Sets the cached fields presenter on the fragment.
      VoucherFieldsFragment_MembersInjector.injectPresenter(
          instance, provideVoucherFieldsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * VoucherFieldsFragment builder. It defaults the VoucherModule that both local providers
   * require.
   */
  private final class VoucherFieldsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent
              .Builder {
    private VoucherModule voucherModule;

    private VoucherFieldsFragment seedInstance;

    @Override
    public FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent build() {
      if (voucherModule == null) {
        this.voucherModule = new VoucherModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            VoucherFieldsFragment.class.getCanonicalName() + " must be set");
      }
      return new VoucherFieldsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoucherFieldsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Banner subcomponent. It caches a banner interactor and a banner presenter.
   */
  private final class BannerFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent {
    private BannerInteractorImpl_Factory bannerInteractorImplProvider;

    private Provider<BannerInteractor> provideBannerInteractorProvider;

    private BannerPresenterImpl_Factory bannerPresenterImplProvider;

    private Provider<BannerPresenter> provideBannerPresenterProvider;

    private BannerFragmentSubcomponentImpl(BannerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BannerFragmentSubcomponentBuilder builder) {
      // The banner interactor pairs the root DB and network banner repositories; both are
      // component-wide caches.
      this.bannerInteractorImplProvider =
          BannerInteractorImpl_Factory.create(
              DaggerApplicationComponent.this.provideDbBannerRepositoryProvider,
              DaggerApplicationComponent.this.provideNetworkBannerRepositoryProvider);
      // Caching here gives the presenter below one interactor for the life of this subcomponent.
      this.provideBannerInteractorProvider =
          DoubleCheck.provider(
              BannerModule_ProvideBannerInteractorFactory.create(
                  builder.bannerModule, bannerInteractorImplProvider));
      // The banner presenter takes only the local interactor and the root schedulers.
      this.bannerPresenterImplProvider =
          BannerPresenterImpl_Factory.create(
              provideBannerInteractorProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // Uses the BannerModule's presenter method on this subcomponent's own module.
      this.provideBannerPresenterProvider =
          DoubleCheck.provider(
              BannerModule_ProvideBannerPresenterFactory.create(
                  builder.bannerModule, bannerPresenterImplProvider));
    }

    @Override
    public void inject(BannerFragment fragment) {
      injectBannerFragment(fragment);
    }

    private BannerFragment injectBannerFragment(BannerFragment instance) {
      // Sets the cached banner presenter on the fragment.
      BannerFragment_MembersInjector.injectPresenter(
          instance, provideBannerPresenterProvider.get());
      return instance;
    }
  }

  /**
   * BannerFragment builder. It creates a BannerModule whenever none was set.
   */
  private final class BannerFragmentSubcomponentBuilder
      extends FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder {
    private BannerModule bannerModule;

    private BannerFragment seedInstance;

    @Override
    public FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent build() {
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BannerFragment.class.getCanonicalName() + " must be set");
      }
      return new BannerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BannerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    /**
     * VoucherGroupsFragment builder. It defaults its own VoucherModule, which the Impl's four
     * create calls share.
     */
    private final class VoucherGroupsFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeVoucherGroupsFragment
                    .VoucherGroupsFragmentSubcomponent.Builder {
        private VoucherModule voucherModule;

        private VoucherGroupsFragment seedInstance;

        @Override
        public FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent
                build() {
            // The default module is created before the seed check, in the same order as every
            // other builder here.
            if (voucherModule == null) {
                this.voucherModule = new VoucherModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VoucherGroupsFragment.class.getCanonicalName() + " must be set");
            }
            return new VoucherGroupsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VoucherGroupsFragment arg0) {
            // Rejects a null fragment with NullPointerException before it can become the seed.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Grab registration subcomponent. It builds a local repository, interactor and presenter on
     * root services.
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

        @SuppressWarnings("unchecked")
        private void initialize(final GrabRegisterDialogSubcomponentBuilder builder) {
            // The grab repository is built per subcomponent on the root RetrofitService and then
            // cached for this dialog.
            this.grabRepositoryImplProvider =
                    GrabRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideRetrofitServiceProvider);
            this.provideGrabRepositoryProvider =
                    DoubleCheck.provider(GrabModule_ProvideGrabRepositoryFactory.create(builder.grabModule, grabRepositoryImplProvider));
            // The interactor stores the local repository wrapper, so that wrapper must be assigned
            // first.
            this.grabInteractorImplProvider =
                    GrabInteractorImpl_Factory.create(provideGrabRepositoryProvider);
            this.provideGrabInteractorProvider =
                    DoubleCheck.provider(GrabModule_ProvideGrabInteractorFactory.create(builder.grabModule, grabInteractorImplProvider));
            // Five inputs: the root shipping-info interactor, the local grab interactor, and the
            // root router, schedulers and resource interactor. This presenter is the shipping-info
            // interactor's only reader.
            this.grabRegisterPresenterImplProvider =
                    GrabRegisterPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideShippingInfoInteractorProvider, provideGrabInteractorProvider, DaggerApplicationComponent.this.provideRouterProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider);
            // Assigns a field declared below this method; Java allows this because fields exist
            // before any method body runs.
            this.providePresenterProvider =
                    DoubleCheck.provider(GrabModule_ProvidePresenterFactory.create(builder.grabModule, grabRegisterPresenterImplProvider));
        }

        private Provider<GrabRegisterPresenter> providePresenterProvider;

        @Override
        public void inject(GrabRegisterDialog arg0) {
            injectGrabRegisterDialog(arg0);
        }

        private GrabRegisterDialog injectGrabRegisterDialog(GrabRegisterDialog instance) {
            // Injects the cached grab register presenter into the dialog.
            GrabRegisterDialog_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * GrabRegisterDialog builder. It defaults the GrabModule that the Impl reads three times.
     */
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
            if (grabModule == null) {
                this.grabModule = new GrabModule();
            }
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
     * Holds no providers at all, because the presenter it injects is cached at the root. Each
     * inject here returns that one component-wide presenter.
     */
    private final class CurrentBalanceFragmentSubcomponentImpl
            implements
                    FragmentModule_ContributeCurrentBalanceFragment
                    .CurrentBalanceFragmentSubcomponent {
        private CurrentBalanceFragmentSubcomponentImpl(
                CurrentBalanceFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(CurrentBalanceFragment arg0) {
            injectCurrentBalanceFragment(arg0);
        }

        private CurrentBalanceFragment injectCurrentBalanceFragment(
                CurrentBalanceFragment instance) {
            // Reads the root-scoped presenter, so two CurrentBalanceFragment instances are
            // injected with the same presenter object.
            CurrentBalanceFragment_MembersInjector.injectPresenter(
                    instance, DaggerApplicationComponent.this.provideCurrentBalancePresenterProvider.get());
            return instance;
        }
    }

    /**
     * CurrentBalanceFragment builder. It has no module, since nothing local is built.
     */
    private final class CurrentBalanceFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeCurrentBalanceFragment
                    .CurrentBalanceFragmentSubcomponent.Builder {
        private CurrentBalanceFragment seedInstance;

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

    /**
     * Forget-password dialog subcomponent. It caches one presenter built from root providers.
     */
    private final class ForgetPassDialogSubcomponentImpl
            implements FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent {
        private ForgetPassPresenterImpl_Factory forgetPassPresenterImplProvider;

        private ForgetPassDialogSubcomponentImpl(ForgetPassDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ForgetPassDialogSubcomponentBuilder builder) {
            // The forget-pass presenter takes the root user interactor, schedulers, resource
            // interactor and router.
            this.forgetPassPresenterImplProvider =
                    ForgetPassPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserInteractorProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider, DaggerApplicationComponent.this.provideRouterProvider);
            // Reads forgetPassModule, which the builder fills with a default when unset.
            this.providePresenterProvider =
                    DoubleCheck.provider(ForgetPassModule_ProvidePresenterFactory.create(builder.forgetPassModule, forgetPassPresenterImplProvider));
        }

        private Provider<ForgetPassPresenter> providePresenterProvider;

        @Override
        public void inject(ForgetPassDialog arg0) {
            injectForgetPassDialog(arg0);
        }

        private ForgetPassDialog injectForgetPassDialog(ForgetPassDialog instance) {
            // Sets the cached forget-pass presenter on the dialog.
            ForgetPassDialog_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * ForgetPassDialog builder. It declares the seed before the module, but build() still checks
     * the module first.
     */
    private final class ForgetPassDialogSubcomponentBuilder
            extends FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent
                    .Builder {
        private ForgetPassDialog seedInstance;

        private ForgetPassModule forgetPassModule;

        @Override
        public FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent build() {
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
     * Settings change-password subcomponent. It reuses the change-pass presenter type and module
     * with its own instances.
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
            // The change-pass factory takes user, resource, schedulers and router, an order that
            // differs from the forget-pass one. The compiler checks each Provider's type argument,
            // so a swapped pair would not build.
            this.changePassPresenterImplProvider =
                    ChangePassPresenterImpl_Factory.create(DaggerApplicationComponent.this.provideUserInteractorProvider, DaggerApplicationComponent.this.provideResourceInteractorProvider, DaggerApplicationComponent.this.provideSchedulersProvider, DaggerApplicationComponent.this.provideRouterProvider);
            // Wraps the presenter through this subcomponent's ChangePassModule.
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
            // Sets the cached presenter on the settings variant of the change-password fragment.
            SettingsChangePasswordFragment_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * SettingsChangePasswordFragment builder. Its default ChangePassModule is separate from the
     * one in the ChangePasswordFragment builder.
     */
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
     * Same presenter type and module as the settings variant, but a different fragment class and
     * map entry, and its own presenter instance.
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
            // Identical root inputs and order to the settings variant's change-pass factory.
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
            // Sets this subcomponent's cached change-pass presenter on the fragment.
            ChangePasswordFragment_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * ChangePasswordFragment builder. It defaults a ChangePassModule before the seed check.
     */
    private final class ChangePasswordFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent
                    .Builder {
        private ChangePassModule changePassModule;

        private ChangePasswordFragment seedInstance;

        @Override
        public FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent
                build() {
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
     * Registration subcomponent. It caches one presenter built from root providers.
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
            // The registration presenter's order is user interactor, router, schedulers, resource
            // interactor, following its create signature.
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
            // Sets the cached registration presenter on the fragment.
            RegistrationFragment_MembersInjector.injectPresenter(
                    instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * RegistrationFragment builder. Each build defaults a RegistrationModule when none is set.
     */
    private final class RegistrationFragmentSubcomponentBuilder
            extends
                    FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent
                    .Builder {
        private RegistrationFragment seedInstance;

        private RegistrationModule registrationModule;

        @Override
        public FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent
                build() {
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
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Subcomponent for one LoginFragment. Repeated inject calls on the same subcomponent share one
     * presenter. Each newly built subcomponent makes its own.
     *
     * Login screen subcomponent. It holds the presenter factory and a scoped presenter provider,
     * like its siblings.
     */
    private final class LoginFragmentSubcomponentImpl
            implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
        private LoginPresenterImpl_Factory loginPresenterImplProvider;

        private Provider<LoginPresenter> providePresenterProvider;

        private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final LoginFragmentSubcomponentBuilder builder) {
            // The only presenter that takes the analytic interactor, alongside the root user
            // interactor, schedulers, resource interactor and router.
            this.loginPresenterImplProvider =
                    LoginPresenterImpl_Factory.create(
                            DaggerApplicationComponent.this.provideUserInteractorProvider,
                            DaggerApplicationComponent.this.provideAnalyticInteractorProvider,
                            DaggerApplicationComponent.this.provideSchedulersProvider,
                            DaggerApplicationComponent.this.provideResourceInteractorProvider,
                            DaggerApplicationComponent.this.provideRouterProvider);

            // Reads loginModule, which build() guarantees is non-null before this constructor
            // runs.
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
            // Fetches the presenter through the cached wrapper and sets it on the fragment.
            LoginFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * LoginFragment builder. It defaults a LoginModule for each build.
     */
    private final class LoginFragmentSubcomponentBuilder
            extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
        private LoginModule loginModule;

        private LoginFragment seedInstance;

        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (seedInstance == null) {
                // Throws when build() is called without a seed; the dispatcher's create() always
                // seeds first.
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
     * Settings fragment subcomponent, reached through the framework-fragment dispatcher rather
     * than the support one.
     */
    private final class SettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
        private SettingsPresenterImpl_Factory settingsPresenterImplProvider;

        private Provider<SettingsPresenter> provideSettingsPresenterProvider;

        private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
            // The settings presenter's single dependency is the root settings interactor.
            this.settingsPresenterImplProvider =
                    SettingsPresenterImpl_Factory.create(providerSettingsInteractorProvider);

            // Wraps the presenter through this subcomponent's SettingsModule.
            this.provideSettingsPresenterProvider =
                    DoubleCheck.provider(
                            SettingsModule_ProvideSettingsPresenterFactory.create(
                                    builder.settingsModule, settingsPresenterImplProvider));
        }

        @Override
        public void inject(SettingsFragment instance) {
            injectSettingsFragment(instance);
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            // Sets the cached settings presenter on the fragment.
            SettingsFragment_MembersInjector.injectPresenter(
                    instance, provideSettingsPresenterProvider.get());
            return instance;
        }
    }

    /**
     * SettingsFragment builder. It defaults the SettingsModule read in the Impl's initialize.
     */
    private final class SettingsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
        private SettingsModule settingsModule;

        private SettingsFragment seedInstance;

        @Override
        public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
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
     * No fields. The favorites activity takes only root-cached objects.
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

        private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
            // Sets the holder and then the router; both are the same instances that every other
            // activity in the map receives.
            FavoritesActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            FavoritesActivity_MembersInjector.injectRouter(
                    instance, DaggerApplicationComponent.this.provideRouterProvider.get());
            return instance;
        }
    }

    /**
     * FavoritesActivity builder. It has no module, and build() checks only the seed.
     */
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

    /**
     * QR activity subcomponent with no local state.
     */
    private final class QRActivitySubcomponentImpl
            implements FlavourActivityModule_ContributeQrActivity.QRActivitySubcomponent {
        private QRActivitySubcomponentImpl(QRActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(QRActivity instance) {
            injectQRActivity(instance);
        }

        private QRActivity injectQRActivity(QRActivity instance) {
            // The router goes in before the holder here; the QR fragments' presenters share that
            // same router object.
            QRActivity_MembersInjector.injectRouter(
                    instance, DaggerApplicationComponent.this.provideRouterProvider.get());
            QRActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    /**
     * QRActivity builder. It has no module and a single seed check.
     */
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

    /**
     * Payment phone activity subcomponent. It injects only the navigator holder; its fragment
     * builds the presenter chain separately.
     */
    private final class PaymentPhoneActivitySubcomponentImpl
            implements
            FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent {
        private PaymentPhoneActivitySubcomponentImpl(
                PaymentPhoneActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PaymentPhoneActivity instance) {
            injectPaymentPhoneActivity(instance);
        }

        private PaymentPhoneActivity injectPaymentPhoneActivity(PaymentPhoneActivity instance) {
            // Sets the root navigator holder, the only field injected into this activity.
            PaymentPhoneActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    /**
     * PaymentPhoneActivity builder. It has no module and one seed check.
     */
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
     * Payment activity subcomponent. It builds its own provider repository, providers interactor
     * and payment presenter, all cached locally.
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

        private void initialize(final PaymentActivitySubcomponentBuilder builder) {
            // The local provider repository is built on the root context and must precede the
            // interactor factory that stores it.
            this.providerRepositoryImplProvider =
                    ProviderRepositoryImpl_Factory.create(
                            DaggerApplicationComponent.this.provideContextProvider);

            this.provideProviderRepositoryProvider =
                    DoubleCheck.provider(
                            MCashProductsModule_ProvideProviderRepositoryFactory.create(
                                    builder.mCashProductsModule, providerRepositoryImplProvider));

            // Pairs the root network providers repository with this subcomponent's local provider
            // repository.
            this.providersInteractorImplProvider =
                    ProvidersInteractorImpl_Factory.create(
                            DaggerApplicationComponent.this.provideNetworkProvidersRepositoryProvider,
                            provideProviderRepositoryProvider);

            this.provideProvidersInteractorProvider =
                    DoubleCheck.provider(
                            MCashProductsModule_ProvideProvidersInteractorFactory.create(
                                    builder.mCashProductsModule, providersInteractorImplProvider));

            // The payment provider presenter takes the local interactor, root schedulers and root
            // router.
            this.paymentProviderPresenterImplProvider =
                    PaymentProviderPresenterImpl_Factory.create(
                            provideProvidersInteractorProvider,
                            DaggerApplicationComponent.this.provideSchedulersProvider,
                            DaggerApplicationComponent.this.provideRouterProvider);

            // Uses the module's payment-presenter method on this subcomponent's
            // MCashProductsModule.
            this.providePaymentPresenterProvider =
                    DoubleCheck.provider(
                            MCashProductsModule_ProvidePaymentPresenterFactory.create(
                                    builder.mCashProductsModule, paymentProviderPresenterImplProvider));
        }

        @Override
        public void inject(PaymentActivity instance) {
            injectPaymentActivity(instance);
        }

        private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
            // The presenter is injected first, then the navigator holder; each comes from a
            // separate provider.
            PaymentActivity_MembersInjector.injectPresenter(instance, providePaymentPresenterProvider.get());
            PaymentActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    /**
     * PaymentActivity builder. It defaults an MCashProductsModule, the only activity builder here
     * with that module.
     */
    private final class PaymentActivitySubcomponentBuilder
            extends FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.Builder {
        private MCashProductsModule mCashProductsModule;

        private PaymentActivity seedInstance;

        @Override
        public FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent build() {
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
     * Providers list activity subcomponent, holding no local providers.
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
            // Injects only the root navigator holder into the activity.
            ProvidersListActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    /**
     * ProvidersListActivity builder. It has no module and only a seed check.
     */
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
     * Down-line activity subcomponent with no local state.
     */
    private final class DownLineActivitySubcomponentImpl
            implements ActivityModule_ContibuteDownLineActivity.DownLineActivitySubcomponent {
        private DownLineActivitySubcomponentImpl(DownLineActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(DownLineActivity instance) {
            injectDownLineActivity(instance);
        }

        private DownLineActivity injectDownLineActivity(DownLineActivity instance) {
            // Receives the root router and then the navigator holder.
            DownLineActivity_MembersInjector.injectRouter(
                    instance, DaggerApplicationComponent.this.provideRouterProvider.get());
            DownLineActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    /**
     * DownLineActivity builder. It has no module and one seed check.
     */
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
     * My account activity subcomponent with no local state.
     */
    private final class MyAccountActivitySubcomponentImpl
            implements ActivityModule_ContibuteMyAccountActivity.MyAccountActivitySubcomponent {
        private MyAccountActivitySubcomponentImpl(MyAccountActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MyAccountActivity instance) {
            injectMyAccountActivity(instance);
        }

        private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
            // Injects only the root navigator holder.
            MyAccountActivity_MembersInjector.injectNavigatorHolder(
                    instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
            return instance;
        }
    }

    /**
     * MyAccountActivity builder. It has no module and only the seed check.
     */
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
   * Splash subcomponent. It caches a splash repository, interactor and presenter built in that
   * dependency order.
   */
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

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // The splash repository uses the root settings repository and the RetrofitService.
      this.splashRepositoryImplProvider =
          SplashRepositoryImpl_Factory.create(
              DaggerApplicationComponent.this.provideSettingsRepositoryProvider,
              DaggerApplicationComponent.this.provideRetrofitServiceProvider);
      // Caching the repository here gives the splash interactor one instance for this activity's
      // subcomponent.
      this.provideSplashRepositoryProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashRepositoryFactory.create(
                  builder.splashModule, splashRepositoryImplProvider));
      // The splash interactor takes the local repository and the root schedulers.
      this.splashInteractorImplProvider =
          SplashInteractorImpl_Factory.create(
              provideSplashRepositoryProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      this.provideSplashInteractorProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashInteractorFactory.create(
                  builder.splashModule, splashInteractorImplProvider));
      // The presenter has six inputs, the most of any presenter here: the local interactor and the
      // root user, USSD and resource interactors, router and schedulers. The USSD interactor
      // reaches no other consumer.
      this.splashPresenterImplProvider =
          SplashPresenterImpl_Factory.create(
              provideSplashInteractorProvider,
              DaggerApplicationComponent.this.provideUserInteractorProvider,
              DaggerApplicationComponent.this.provideUssdInteractorProvider,
              DaggerApplicationComponent.this.provideResourceInteractorProvider,
              DaggerApplicationComponent.this.provideRouterProvider,
              DaggerApplicationComponent.this.provideSchedulersProvider);
      // Uses the SplashModule from this subcomponent's builder to wrap the presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SplashModule_ProvidePresenterFactory.create(
                  builder.splashModule, splashPresenterImplProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Injects the presenter first and then the navigator holder.
      SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SplashActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * SplashActivity builder. It defaults a SplashModule, which all three local providers read.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Auth activity subcomponent with no local state.
   */
  private final class AuthActivitySubcomponentImpl
      implements ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent {
    private AuthActivitySubcomponentImpl(AuthActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    private AuthActivity injectAuthActivity(AuthActivity instance) {
      // Receives the root router and the navigator holder.
      AuthActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      AuthActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * AuthActivity builder. It has no module and a single seed check.
   */
  private final class AuthActivitySubcomponentBuilder
      extends ActivityModule_ContributeAuthActivityInjector.AuthActivitySubcomponent.Builder {
    private AuthActivity seedInstance;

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

  /**
   * Main activity subcomponent for an appold screen. It holds no local state.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Injects the root router and then the navigator holder.
      MainActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      MainActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * MainActivity builder. It has no module and one seed check.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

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

  /**
   * Voucher activity subcomponent. The voucher fragments build their own interactors separately.
   */
  private final class VoucherActivitySubcomponentImpl
      implements ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent {
    private VoucherActivitySubcomponentImpl(VoucherActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VoucherActivity voucherActivity) {
      injectVoucherActivity(voucherActivity);
    }

    private VoucherActivity injectVoucherActivity(VoucherActivity instance) {
      // Injects the root router and then the navigator holder.
      VoucherActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      VoucherActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * VoucherActivity builder. It has no module and only the seed check.
   */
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

  /**
   * All-history activity subcomponent for an appold screen. It receives the holder only.
   */
  private final class AllHistoryActivitySubcomponentImpl
      implements ActivityModule_ContributeAllHistoryActivity.AllHistoryActivitySubcomponent {
    private AllHistoryActivitySubcomponentImpl(AllHistoryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AllHistoryActivity allHistoryActivity) {
      injectAllHistoryActivity(allHistoryActivity);
    }

    private AllHistoryActivity injectAllHistoryActivity(AllHistoryActivity instance) {
      // The navigator holder is the only field this activity receives.
      AllHistoryActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * AllHistoryActivity builder. It has no module and one seed check.
   */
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

  /**
   * Transfer activity subcomponent for an appold screen. It receives the holder only.
   */
  private final class TransferActivitySubcomponentImpl
      implements ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent {
    private TransferActivitySubcomponentImpl(TransferActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TransferActivity transferActivity) {
      injectTransferActivity(transferActivity);
    }

    /**
     * Injects the root navigator holder.
     */
    private TransferActivity injectTransferActivity(TransferActivity instance) {
      TransferActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * TransferActivity builder. It has no module and one seed check.
   */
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

  /**
   * Cash-out activity subcomponent for an appold screen. It receives the holder only.
   */
  private final class CashOutActivitySubcomponentImpl
      implements ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent {
    private CashOutActivitySubcomponentImpl(CashOutActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CashOutActivity cashOutActivity) {
      injectCashOutActivity(cashOutActivity);
    }

    /**
     * Injects the root navigator holder.
     */
    private CashOutActivity injectCashOutActivity(CashOutActivity instance) {
      CashOutActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * CashOutActivity builder. It has no module and one seed check.
   */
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

  /**
   * Friend activity subcomponent. It is one of the seven activities that also receive the router.
   */
  private final class FriendActivitySubcomponentImpl
      implements ActivityModule_ContibuteFriendActivity.FriendActivitySubcomponent {
    private FriendActivitySubcomponentImpl(FriendActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FriendActivity friendActivity) {
      injectFriendActivity(friendActivity);
    }

    private FriendActivity injectFriendActivity(FriendActivity instance) {
      // Injects the root router and then the navigator holder.
      FriendActivity_MembersInjector.injectRouter(
          instance, DaggerApplicationComponent.this.provideRouterProvider.get());
      FriendActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * FriendActivity builder. It has no module and only the seed check.
   */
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

  /**
   * Settings change-password activity subcomponent. It receives the holder only.
   */
  private final class SettingsChangePasswordActivitySubcomponentImpl
      implements ActivityModule_ContibuteChangePasswordActivity.SettingsChangePasswordActivitySubcomponent {
    private SettingsChangePasswordActivitySubcomponentImpl(
        SettingsChangePasswordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingsChangePasswordActivity settingsChangePasswordActivity) {
      injectSettingsChangePasswordActivity(settingsChangePasswordActivity);
    }

    private SettingsChangePasswordActivity injectSettingsChangePasswordActivity(
        SettingsChangePasswordActivity instance) {
      // The navigator holder is the activity's single injected field.
      SettingsChangePasswordActivity_MembersInjector.injectNavigatorHolder(
          instance, DaggerApplicationComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * SettingsChangePasswordActivity builder. It has no module and one seed check.
   */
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
   * Collects module instances before the component exists. Any module a caller supplies replaces
   * the default, and build() creates defaults for seven of the eight.
   */
  public static final class Builder {
    /**
     * The only module without a default. build() refuses to continue without it.
     */
    private ApplicationModule applicationModule;

    private DBModule dBModule;

    private NetworkNodule networkNodule;

    private CommonInteractorModule commonInteractorModule;

    private CommonSettingsModule commonSettingsModule;

    private UserModule userModule;

    private UpdateModule updateModule;

    private OperatorModule operatorModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {}

    /**
     * With only applicationModule set, build() creates the seven other modules and then the
     * component. With none set, it throws IllegalStateException naming ApplicationModule before
     * any default is made.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults fill only the fields still null, so a module passed through a setter is kept.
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
      // The component's initialize methods read these modules during construction. Calling a
      // setter afterwards changes this builder but not the built component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module never reaches the field.
     * Each setter returns this for chaining, and if it is called twice the last value wins.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Overrides the default DBModule. The database and all four DB repository factories read this
     * instance.
     */
    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    /**
     * Overrides the default network module, which wraps the RetrofitService and five network
     * repositories.
     */
    public Builder networkNodule(NetworkNodule networkNodule) {
      this.networkNodule = Preconditions.checkNotNull(networkNodule);
      return this;
    }

    /**
     * Overrides the default common interactor module, used for the USSD, shipping-info, inbox and
     * QR interactors.
     */
    public Builder commonInteractorModule(CommonInteractorModule commonInteractorModule) {
      this.commonInteractorModule = Preconditions.checkNotNull(commonInteractorModule);
      return this;
    }

    /**
     * Overrides the default common settings module, used for the settings repository and the
     * settings interactor.
     */
    public Builder commonSettingsModule(CommonSettingsModule commonSettingsModule) {
      this.commonSettingsModule = Preconditions.checkNotNull(commonSettingsModule);
      return this;
    }

    /**
     * Overrides the default user module, used for the account repository, the user interactor and
     * the current balance presenter.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Overrides the default update module, used for the news-update listener and the update
     * interactor.
     */
    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    /**
     * Overrides the default operator module. Only the operator repository factory reads it.
     */
    public Builder operatorModule(OperatorModule operatorModule) {
      this.operatorModule = Preconditions.checkNotNull(operatorModule);
      return this;
    }
  }
}
