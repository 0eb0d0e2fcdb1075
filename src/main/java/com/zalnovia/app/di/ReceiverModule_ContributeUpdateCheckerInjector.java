package com.zalnovia.app.di;

import android.content.BroadcastReceiver;
import com.zalnovia.appold.update.UpdateChecker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for ReceiverModule.contributeUpdateCheckerInjector(): binds the
 * UpdateCheckerSubcomponent builder into the broadcast receiver injector map, keyed by
 * UpdateChecker. Each injected broadcast receiver gets a new subcomponent with no modules of its
 * own.
 */
@Module(
  subcomponents =
      ReceiverModule_ContributeUpdateCheckerInjector.UpdateCheckerSubcomponent.class
)
public abstract class ReceiverModule_ContributeUpdateCheckerInjector {
  private ReceiverModule_ContributeUpdateCheckerInjector() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(UpdateChecker.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      UpdateCheckerSubcomponent.Builder builder);

  @Subcomponent
  public interface UpdateCheckerSubcomponent extends AndroidInjector<UpdateChecker> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateChecker> {}
  }
}
