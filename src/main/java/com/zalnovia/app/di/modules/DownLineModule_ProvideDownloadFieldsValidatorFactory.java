/*
 * Supplies DownloadFieldsValidator values to Dagger. It takes a DownloadFieldsValidatorImpl from
 * the stored provider and passes it through DownLineModule.provideDownloadFieldsValidator. The
 * constructor and create only capture the module and provider.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidator;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownLineModule_ProvideDownloadFieldsValidatorFactory implements Factory<DownloadFieldsValidator> {
  private final DownLineModule module;

  private final Provider<DownloadFieldsValidatorImpl> validatorProvider;

  public DownLineModule_ProvideDownloadFieldsValidatorFactory(DownLineModule module, Provider<DownloadFieldsValidatorImpl> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public DownloadFieldsValidator get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDownloadFieldsValidator(validatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownLineModule_ProvideDownloadFieldsValidatorFactory create(DownLineModule module, Provider<DownloadFieldsValidatorImpl> validatorProvider) {
    return new DownLineModule_ProvideDownloadFieldsValidatorFactory(module, validatorProvider);
  }

  /**
   * This makes the same module call as get, but for a caller that already holds a module and a
   * validator instead of a provider.
   */
  public static DownloadFieldsValidator proxyProvideDownloadFieldsValidator(DownLineModule instance, DownloadFieldsValidatorImpl validator) {
    return Preconditions.checkNotNull(instance.provideDownloadFieldsValidator(validator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
