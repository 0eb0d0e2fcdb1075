/*
 * Wires PaymentPhoneFragment into dagger.android. Its exact class keys the builder bound here, and
 * each injection seeds the fragment, builds a fresh subcomponent with MCashProductsModule and
 * injects the fragment's members from it.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributePaymentPhoneFragment(): binds the
 * PaymentPhoneFragmentSubcomponent builder into the fragment injector map, keyed by
 * PaymentPhoneFragment. Each injected fragment gets a new subcomponent with MCashProductsModule
 * under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributePaymentPhoneFragment.PaymentPhoneFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributePaymentPhoneFragment {
  private FlavourFragmentModule_ContributePaymentPhoneFragment() {}

  /**
   * Bound under FragmentKey from the support package, so only the support fragment injector map
   * holds it.
   */
  @Binds
  @IntoMap
  @FragmentKey(PaymentPhoneFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentPhoneFragmentSubcomponent.Builder builder);

  /**
   * Scoped instances are kept per subcomponent, so they are not shared with other fragments that
   * use this scope.
   */
  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface PaymentPhoneFragmentSubcomponent extends AndroidInjector<PaymentPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentPhoneFragment> {}
  }
}
