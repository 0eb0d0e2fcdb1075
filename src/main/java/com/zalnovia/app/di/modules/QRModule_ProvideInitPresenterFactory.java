/*
 * Supplies QRInitPresenter: get() draws a QRInitPresenterImpl from the Provider and returns what
 * QRModule.provideInitPresenter makes of it. Both fields are final and set once, and the factory
 * holds no presenter between calls.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.qr.QRInitPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRModule_ProvideInitPresenterFactory implements Factory<QRInitPresenter> {
  private final QRModule module;

  /**
   * Queried afresh on each get().
   */
  private final Provider<QRInitPresenterImpl> presenterProvider;

  public QRModule_ProvideInitPresenterFactory(
      QRModule module, Provider<QRInitPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QRInitPresenter get() {
    // Provider first, then the module method; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
    module.provideInitPresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QRModule_ProvideInitPresenterFactory create(
      QRModule module, Provider<QRInitPresenterImpl> presenterProvider) {
    return new QRModule_ProvideInitPresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to
    QRModule#provideInitPresenter(QRInitPresenterImpl). */
  public static QRInitPresenter proxyProvideInitPresenter(
      QRModule instance, QRInitPresenterImpl initPresenter) {
    // Takes the presenter directly, bypassing the Provider, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideInitPresenter(initPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
