/*
 * Factory that supplies ShippingInfoInteractor: get() takes a ShippingInfoInteractorImpl from its
 * Provider and returns whatever CommonInteractorModule.provideShippingInfoInteractor hands back.
 * No instance is kept, so each get() resolves the implementation through the Provider again. A
 * null from the module method throws a NullPointerException with the message shown.
 */
package com.zalnovia.app.di.common;

import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractor;
import com.zalnovia.app.domain.shippinginfo.ShippingInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonInteractorModule_ProvideShippingInfoInteractorFactory implements Factory<ShippingInfoInteractor> {
  private final CommonInteractorModule module;

  private final Provider<ShippingInfoInteractorImpl> infoInteractorProvider;

  /**
   * Stores both references only; nothing is resolved until get() is called.
   */
  public CommonInteractorModule_ProvideShippingInfoInteractorFactory(CommonInteractorModule module, Provider<ShippingInfoInteractorImpl> infoInteractorProvider) {  
    this.module = module;
    this.infoInteractorProvider = infoInteractorProvider;
  }

  @Override
  public ShippingInfoInteractor get() {  
    // The Provider is queried before the module method runs, so the module only ever sees a fully
    // built implementation.
    return Preconditions.checkNotNull(
    module.provideShippingInfoInteractor(infoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonInteractorModule_ProvideShippingInfoInteractorFactory create(CommonInteractorModule module, Provider<ShippingInfoInteractorImpl> infoInteractorProvider) {  
    return new CommonInteractorModule_ProvideShippingInfoInteractorFactory(module, infoInteractorProvider);
  }

  /**
   * Direct call into the module with a ready implementation, for callers that hold no Provider;
   * nulls are rejected as in get().
   */
  public static ShippingInfoInteractor proxyProvideShippingInfoInteractor(CommonInteractorModule instance, ShippingInfoInteractorImpl infoInteractor) {  
    return Preconditions.checkNotNull(
    instance.provideShippingInfoInteractor(infoInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
