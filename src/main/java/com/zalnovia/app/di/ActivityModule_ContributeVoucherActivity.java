package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contributeVoucherActivity(): binds the VoucherActivitySubcomponent
 * builder into the activity injector map, keyed by VoucherActivity. Each injected activity gets a
 * new subcomponent with no modules of its own.
 */
@Module(subcomponents = ActivityModule_ContributeVoucherActivity.VoucherActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVoucherActivity {
  private ActivityModule_ContributeVoucherActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VoucherActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VoucherActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface VoucherActivitySubcomponent extends AndroidInjector<VoucherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoucherActivity> {}
  }
}
