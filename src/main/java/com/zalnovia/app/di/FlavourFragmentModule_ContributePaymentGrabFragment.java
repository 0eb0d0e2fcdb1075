/*
 * Injects a PaymentGrabFragment through dagger.android. Its exact class picks the builder bound
 * below, which is seeded with the fragment and builds a subcomponent holding MCashProductsModule.
 * A subclass of the fragment finds no entry, and its injection fails.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributePaymentGrabFragment(): binds the
 * PaymentGrabFragmentSubcomponent builder into the fragment injector map, keyed by
 * PaymentGrabFragment. Each injected fragment gets a new subcomponent with MCashProductsModule
 * under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributePaymentGrabFragment.PaymentGrabFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributePaymentGrabFragment {
  private FlavourFragmentModule_ContributePaymentGrabFragment() {}

  /**
   * Exposed as a plain factory because AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(PaymentGrabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentGrabFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface PaymentGrabFragmentSubcomponent extends AndroidInjector<PaymentGrabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentGrabFragment> {}
  }
}
