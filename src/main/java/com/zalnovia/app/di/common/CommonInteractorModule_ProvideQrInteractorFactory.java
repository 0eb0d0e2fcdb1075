/*
 * Factory that yields the QR interactor by pulling a Context from its Provider and handing it to
 * CommonInteractorModule.provideQrInteractor. Nothing is cached here, so each get() call builds a
 * fresh QRInteractor with new repositories. A null from the module method ends in a
 * NullPointerException with the message shown.
 */
package com.zalnovia.app.di.common;

import android.content.Context;

import com.zalnovia.appold.business.qr.IQRInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonInteractorModule_ProvideQrInteractorFactory implements Factory<IQRInteractor> {
  private final CommonInteractorModule module;

  private final Provider<Context> contextProvider;

  public CommonInteractorModule_ProvideQrInteractorFactory(CommonInteractorModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IQRInteractor get() {  
    return Preconditions.checkNotNull(
    module.provideQrInteractor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it only stores the module and Provider and calls
   * neither.
   */
  public static CommonInteractorModule_ProvideQrInteractorFactory create(CommonInteractorModule module, Provider<Context> contextProvider) {  
    return new CommonInteractorModule_ProvideQrInteractorFactory(module, contextProvider);
  }

  /**
   * Runs the module method with a Context the caller already holds, skipping the Provider but
   * keeping the null check.
   */
  public static IQRInteractor proxyProvideQrInteractor(CommonInteractorModule instance, Context context) {  
    return Preconditions.checkNotNull(
    instance.provideQrInteractor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
