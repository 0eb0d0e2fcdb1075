package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for FlavourActivityModule.contributePaymentActivity(): binds the
 * PaymentActivitySubcomponent builder into the activity injector map, keyed by PaymentActivity.
 * Each injected activity gets a new subcomponent with MCashProductsModule under @ProductsScope.
 */
@Module(
  subcomponents =
      FlavourActivityModule_ContributePaymentActivity.PaymentActivitySubcomponent.class
)
public abstract class FlavourActivityModule_ContributePaymentActivity {
  private FlavourActivityModule_ContributePaymentActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PaymentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PaymentActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MCashProductsModule.class)
  @ProductsScope
  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentActivity> {}
  }
}
