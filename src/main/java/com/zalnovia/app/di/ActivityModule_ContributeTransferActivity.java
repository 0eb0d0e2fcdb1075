package com.zalnovia.app.di;

import android.app.Activity;
import com.zalnovia.appold.screens.transfer.TransferActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityModule.contributeTransferActivity(): binds the
 * TransferActivitySubcomponent builder into the activity injector map, keyed by TransferActivity.
 * Each injected activity gets a new subcomponent with no modules of its own.
 */
@Module(
  subcomponents =
      ActivityModule_ContributeTransferActivity.TransferActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeTransferActivity {
  private ActivityModule_ContributeTransferActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TransferActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TransferActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TransferActivitySubcomponent extends AndroidInjector<TransferActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransferActivity> {}
  }
}
