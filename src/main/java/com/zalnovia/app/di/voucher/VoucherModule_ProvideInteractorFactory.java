/*
 * Produces a VoucherInteractor by taking a VoucherInteractorImpl from interactorProvider and
 * routing it through VoucherModule.provideInteractor, which returns it unchanged. create assembles
 * the factory from the module and provider. proxyProvideInteractor runs the same module method
 * directly on a given module and implementation.
 */
package com.zalnovia.app.di.voucher;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherModule_ProvideInteractorFactory implements Factory<VoucherInteractor> {
  private final VoucherModule module;

  private final Provider<VoucherInteractorImpl> interactorProvider;

  public VoucherModule_ProvideInteractorFactory(
      VoucherModule module, Provider<VoucherInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VoucherInteractor get() {
    // This class stores no result, so sharing comes only from the provider or the enclosing scope,
    // and a null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoucherModule_ProvideInteractorFactory create(
      VoucherModule module, Provider<VoucherInteractorImpl> interactorProvider) {
    return new VoucherModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static VoucherInteractor proxyProvideInteractor(
      VoucherModule instance, VoucherInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
