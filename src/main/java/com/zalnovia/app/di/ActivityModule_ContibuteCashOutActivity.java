package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.appold.screens.cashout.CashOutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contibuteCashOutActivity(): binds the CashOutActivitySubcomponent
 * builder into the activity injector map, keyed by CashOutActivity. Each injected activity gets a
 * new subcomponent with no modules of its own.
 */
@Module(subcomponents = ActivityModule_ContibuteCashOutActivity.CashOutActivitySubcomponent.class)
public abstract class ActivityModule_ContibuteCashOutActivity {
  private ActivityModule_ContibuteCashOutActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CashOutActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CashOutActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CashOutActivitySubcomponent extends AndroidInjector<CashOutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashOutActivity> {}
  }
}
