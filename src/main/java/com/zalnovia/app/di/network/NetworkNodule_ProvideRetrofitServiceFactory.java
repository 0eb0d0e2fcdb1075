/*
 * Supplies RetrofitService for injection: get() obtains a RetrofitServiceImpl from serviceProvider
 * and returns it through NetworkNodule.provideRetrofitService, typed as the service interface.
 * create wires the factory, and proxyProvideRetrofitService runs the module call on a given
 * implementation.
 */
package com.zalnovia.app.di.network;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.RetrofitServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNodule_ProvideRetrofitServiceFactory
    implements Factory<RetrofitService> {
  private final NetworkNodule module;

  private final Provider<RetrofitServiceImpl> serviceProvider;

  public NetworkNodule_ProvideRetrofitServiceFactory(
      NetworkNodule module, Provider<RetrofitServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitService get() {
    // No caching happens here even though the module marks this binding @Singleton. Repeated get()
    // calls return whatever the provider yields each time, checked for null.
    return Preconditions.checkNotNull(
        module.provideRetrofitService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkNodule_ProvideRetrofitServiceFactory create(
      NetworkNodule module, Provider<RetrofitServiceImpl> serviceProvider) {
    return new NetworkNodule_ProvideRetrofitServiceFactory(module, serviceProvider);
  }

  public static RetrofitService proxyProvideRetrofitService(
      NetworkNodule instance, RetrofitServiceImpl service) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitService(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
