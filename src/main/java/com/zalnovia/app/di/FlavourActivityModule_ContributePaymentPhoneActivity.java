/*
 * A PaymentPhoneActivity that asks dagger.android to inject it is matched by its exact runtime
 * class against the map this module fills. The builder found there is seeded with the activity and
 * builds a fresh subcomponent that performs the injection.
 */
package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourActivityModule.contributePaymentPhoneActivity(): binds the
 * PaymentPhoneActivitySubcomponent builder into the activity injector map, keyed by
 * PaymentPhoneActivity. Each injected activity gets a new subcomponent with MCashProductsModule
 * under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourActivityModule_ContributePaymentPhoneActivity.PaymentPhoneActivitySubcomponent.class
)
public abstract class FlavourActivityModule_ContributePaymentPhoneActivity {
  private FlavourActivityModule_ContributePaymentPhoneActivity() {}

  /**
   * The builder is accepted as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory; a second binding for the same key fails the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PaymentPhoneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PaymentPhoneActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from MCashProductsModule live only as long as this one subcomponent.
   */
  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface PaymentPhoneActivitySubcomponent extends AndroidInjector<PaymentPhoneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentPhoneActivity> {}
  }
}
