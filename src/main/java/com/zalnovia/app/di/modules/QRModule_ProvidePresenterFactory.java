/*
 * Yields the QRPresenter binding by passing a QRPresenterImpl from the Provider through
 * QRModule.providePresenter. Nothing is cached in the factory, so each get() calls the Provider
 * again.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.qr.QRPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRModule_ProvidePresenterFactory implements Factory<QRPresenter> {
  private final QRModule module;

  private final Provider<QRPresenterImpl> presenterProvider;

  public QRModule_ProvidePresenterFactory(
      QRModule module, Provider<QRPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QRPresenter get() {
    // Fails with NullPointerException and this message if providePresenter returns null.
    return Preconditions.checkNotNull(
    module.providePresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QRModule_ProvidePresenterFactory create(
      QRModule module, Provider<QRPresenterImpl> presenterProvider) {
    // Only stores the arguments; a null Provider would fail at the first get(), not here.
    return new QRModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to QRModule#providePresenter(QRPresenterImpl). */
  public static QRPresenter proxyProvidePresenter(
      QRModule instance, QRPresenterImpl presenter) {
    // Same null rule for a presenter the caller already has.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
