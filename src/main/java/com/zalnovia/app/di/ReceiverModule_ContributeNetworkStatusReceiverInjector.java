package com.zalnovia.app.di;

import android.content.BroadcastReceiver;
import com.zalnovia.appold.update.NetworkStatusReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for ReceiverModule.contributeNetworkStatusReceiverInjector(): binds the
 * NetworkStatusReceiverSubcomponent builder into the broadcast receiver injector map, keyed by
 * NetworkStatusReceiver. Each injected broadcast receiver gets a new subcomponent with no modules
 * of its own.
 */
@Module(
  subcomponents =
      ReceiverModule_ContributeNetworkStatusReceiverInjector.NetworkStatusReceiverSubcomponent.class
)
public abstract class ReceiverModule_ContributeNetworkStatusReceiverInjector {
  private ReceiverModule_ContributeNetworkStatusReceiverInjector() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(NetworkStatusReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      NetworkStatusReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface NetworkStatusReceiverSubcomponent extends AndroidInjector<NetworkStatusReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkStatusReceiver> {}
  }
}
