package com.zalnovia.app.di;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import com.zalnovia.app.presentation.view.banner.BannerFragment;
import com.zalnovia.app.presentation.view.currentbalance.CurrentBalanceFragment;
import com.zalnovia.app.presentation.view.downline.RegisterDownLineFragment;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog;
import com.zalnovia.app.presentation.view.login.ChangePasswordFragment;
import com.zalnovia.app.presentation.view.login.ForgetPassDialog;
import com.zalnovia.app.presentation.view.login.LoginFragment;
import com.zalnovia.app.presentation.view.login.RegistrationFragment;
import com.zalnovia.app.presentation.view.login.SettingsChangePasswordFragment;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.app.presentation.view.myaccount.MyAccountFragment;
import com.zalnovia.app.presentation.view.profile.ProfileFragment;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment;
import com.zalnovia.app.presentation.view.qr.QRFragment;
import com.zalnovia.app.presentation.view.qr.QRInitFragment;
import com.zalnovia.app.presentation.view.voucher.BuyVoucherFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherGroupsFragment;
import com.zalnovia.app.presentation.view.voucher.VoucherListFragment;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment;
import com.zalnovia.appold.update.NetworkStatusReceiver;
import com.zalnovia.appold.update.UpdateChecker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide injector that routes each fragment, dialog or broadcast receiver to its own
 * subcomponent builder, keyed by the instance's concrete class. A type with no map entry cannot be
 * injected through these dispatchers; dagger.android's DispatchingAndroidInjector throws when
 * asked to inject a class it has no key for.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below feeds exactly one map entry. Adding an injectable type needs a field here, a
   * put in the matching map and a larger capacity hint.
   */
  private Provider<FragmentModule_ContributeBannerFragment.BannerFragmentSubcomponent.Builder> bannerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeBuyVoucherFragment.BuyVoucherFragmentSubcomponent.Builder> buyVoucherFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeChangePassFragment.ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Builder> currentBalanceFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Builder> favoriteCategoriesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeForgetPassFragment.ForgetPassDialogSubcomponent.Builder> forgetPassDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeGrabRegisterDialog.GrabRegisterDialogSubcomponent.Builder> grabRegisterDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeInboxMessageDialog.InboxMessageDialogSubcomponent.Builder> inboxMessageDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeInboxMessageListDialog.InboxMessageListDialogSubcomponent.Builder> inboxMessageListDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;

  private Provider<ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.Builder> networkStatusReceiverSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent.Builder> paymentGrabFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent.Builder> paymentOperatorFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent.Builder> paymentPhoneFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent.Builder> paymentProductFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeProductsFragment.ProvidersListFragmentSubcomponent.Builder> providersListFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeQrFragment.QRFragmentSubcomponent.Builder> qRFragmentSubcomponentBuilderProvider;

  private Provider<FlavourFragmentModule_ContributeQRInitFragment.QRInitFragmentSubcomponent.Builder> qRInitFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRegisterDownLineFragment.RegisterDownLineFragmentSubcomponent.Builder> registerDownLineFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSettingsChangePasswordFragment.SettingsChangePasswordFragmentSubcomponent.Builder> settingsChangePasswordFragmentSubcomponentBuilderProvider;

  private Provider<ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.Builder> updateCheckerSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherFieldsFragment.VoucherFieldsFragmentSubcomponent.Builder> voucherFieldsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherGroupsFragment.VoucherGroupsFragmentSubcomponent.Builder> voucherGroupsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVoucherListFragment.VoucherListFragmentSubcomponent.Builder> voucherListFragmentSubcomponentBuilderProvider;

  /**
   * The framework Fragment is imported by its short name, so the support-library Fragment below
   * has to be written fully qualified to avoid the name clash.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Builds a fresh injector on every call, so it reads whatever the provider fields hold at that
    // moment; they must already be set.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * The raw (Provider) casts erase the Builder type parameter, because Provider<X.Builder> is not
   * a Provider<AndroidInjector.Factory<...>> under Java's invariant generics. That unchecked
   * conversion is why the warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    // The capacity hint of 25 matches the 25 puts below. Lookup is by exact class, so a subclass
    // of a listed fragment gets no entry of its own. A class put twice would keep only one of its
    // providers.
    return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(25).put(LoginFragment.class, (Provider) this.loginFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) this.registrationFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) this.changePasswordFragmentSubcomponentBuilderProvider).put(SettingsChangePasswordFragment.class, (Provider) this.settingsChangePasswordFragmentSubcomponentBuilderProvider).put(ForgetPassDialog.class, (Provider) this.forgetPassDialogSubcomponentBuilderProvider).put(CurrentBalanceFragment.class, (Provider) this.currentBalanceFragmentSubcomponentBuilderProvider).put(GrabRegisterDialog.class, (Provider) this.grabRegisterDialogSubcomponentBuilderProvider).put(VoucherGroupsFragment.class, (Provider) this.voucherGroupsFragmentSubcomponentBuilderProvider).put(VoucherListFragment.class, (Provider) this.voucherListFragmentSubcomponentBuilderProvider).put(BuyVoucherFragment.class, (Provider) this.buyVoucherFragmentSubcomponentBuilderProvider).put(VoucherFieldsFragment.class, (Provider) this.voucherFieldsFragmentSubcomponentBuilderProvider).put(BannerFragment.class, (Provider) this.bannerFragmentSubcomponentBuilderProvider).put(InboxMessageDialog.class, (Provider) this.inboxMessageDialogSubcomponentBuilderProvider).put(InboxMessageListDialog.class, (Provider) this.inboxMessageListDialogSubcomponentBuilderProvider).put(MyAccountFragment.class, (Provider) this.myAccountFragmentSubcomponentBuilderProvider).put(RegisterDownLineFragment.class, (Provider) this.registerDownLineFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) this.profileFragmentSubcomponentBuilderProvider).put(ProvidersListFragment.class, (Provider) this.providersListFragmentSubcomponentBuilderProvider).put(PaymentOperatorFragment.class, (Provider) this.paymentOperatorFragmentSubcomponentBuilderProvider).put(PaymentGrabFragment.class, (Provider) this.paymentGrabFragmentSubcomponentBuilderProvider).put(PaymentProductFragment.class, (Provider) this.paymentProductFragmentSubcomponentBuilderProvider).put(PaymentPhoneFragment.class, (Provider) this.paymentPhoneFragmentSubcomponentBuilderProvider).put(QRInitFragment.class, (Provider) this.qRInitFragmentSubcomponentBuilderProvider).put(QRFragment.class, (Provider) this.qRFragmentSubcomponentBuilderProvider).put(FavoriteCategoriesFragment.class, (Provider) this.favoriteCategoriesFragmentSubcomponentBuilderProvider).build();
  }

  /**
   * Used for support-library fragments only; framework fragments go through the separate injector
   * above, and the two maps never share keys because the key types differ.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Capacity 2 matches the two receivers put below.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf4() {
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(2).put(UpdateChecker.class, (Provider) this.updateCheckerSubcomponentBuilderProvider).put(NetworkStatusReceiver.class, (Provider) this.networkStatusReceiverSubcomponentBuilderProvider).build();
  }

  /**
   * Like the fragment injectors, this is rebuilt on each call, so the receiver provider fields
   * must be assigned before it is first used.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());
  }

}
