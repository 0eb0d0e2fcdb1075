/*
 * Factory that supplies USSDInteractor by fetching a USSDInteractorImpl from its Provider and
 * passing it through CommonInteractorModule.provideUssdInteractor. It caches nothing, so every
 * get() asks the Provider again. A null from the module method is turned into a
 * NullPointerException with the message shown.
 */
package com.zalnovia.app.di.common;

import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.domain.ussd.USSDInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonInteractorModule_ProvideUssdInteractorFactory implements Factory<USSDInteractor> {
  private final CommonInteractorModule module;

  private final Provider<USSDInteractorImpl> interactorProvider;

  public CommonInteractorModule_ProvideUssdInteractorFactory(CommonInteractorModule module, Provider<USSDInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public USSDInteractor get() {  
    // Order matters: the implementation is obtained first, then the module method returns it as
    // the interface type.
    return Preconditions.checkNotNull(
    module.provideUssdInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonInteractorModule_ProvideUssdInteractorFactory create(CommonInteractorModule module, Provider<USSDInteractorImpl> interactorProvider) {  
    return new CommonInteractorModule_ProvideUssdInteractorFactory(module, interactorProvider);
  }

  /**
   * Lets a caller holding a USSDInteractorImpl invoke the module method directly, with the same
   * null check as get().
   */
  public static USSDInteractor proxyProvideUssdInteractor(CommonInteractorModule instance, USSDInteractorImpl interactor) {  
    return Preconditions.checkNotNull(
    instance.provideUssdInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
