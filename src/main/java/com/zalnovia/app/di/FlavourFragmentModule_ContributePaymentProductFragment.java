/*
 * Makes PaymentProductFragment injectable. dagger.android finds the builder bound below by the
 * fragment's exact class, seeds it with the fragment and builds a new subcomponent that combines
 * MCashProductsModule with the application graph.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributePaymentProductFragment(): binds the
 * PaymentProductFragmentSubcomponent builder into the fragment injector map, keyed by
 * PaymentProductFragment. Each injected fragment gets a new subcomponent with MCashProductsModule
 * under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributePaymentProductFragment.PaymentProductFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributePaymentProductFragment {
  /**
   * The module only holds an abstract binding and is never instantiated.
   */
  private FlavourFragmentModule_ContributePaymentProductFragment() {}

  /**
   * Two entries with this key in the same map would stop the build with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(PaymentProductFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentProductFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface PaymentProductFragmentSubcomponent extends AndroidInjector<PaymentProductFragment> {
    /**
     * The builder's create method seeds the fragment and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentProductFragment> {}
  }
}
