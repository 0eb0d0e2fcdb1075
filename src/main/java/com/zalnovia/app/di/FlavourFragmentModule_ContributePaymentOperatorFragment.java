/*
 * Supplies injection for PaymentOperatorFragment. The support fragment injector maps the
 * fragment's exact class to the builder bound here, and each call seeds the fragment, builds a new
 * subcomponent from MCashProductsModule and injects through it.
 */
package com.zalnovia.app.di;

import android.support.v4.app.Fragment;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourFragmentModule.contributePaymentOperatorFragment(): binds the
 * PaymentOperatorFragmentSubcomponent builder into the fragment injector map, keyed by
 * PaymentOperatorFragment. Each injected fragment gets a new subcomponent with MCashProductsModule
 * under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourFragmentModule_ContributePaymentOperatorFragment.PaymentOperatorFragmentSubcomponent.class
)
public abstract class FlavourFragmentModule_ContributePaymentOperatorFragment {
  /**
   * Private and abstract, so no module object is ever created.
   */
  private FlavourFragmentModule_ContributePaymentOperatorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PaymentOperatorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentOperatorFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface PaymentOperatorFragmentSubcomponent extends AndroidInjector<PaymentOperatorFragment> {
    /**
     * Its seedInstance lets the module's providers take the fragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentOperatorFragment> {}
  }
}
