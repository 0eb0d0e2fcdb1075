/*
 * Dagger members injector for QRFragment. On every injectMembers call it takes a QRPresenter from
 * its provider and assigns it to the fragment's package-visible field, and the static
 * injectPresenter does the same with a presenter the caller already has.
 */
package com.zalnovia.app.presentation.view.qr;

import com.zalnovia.app.presentation.presenter.qr.QRPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRFragment_MembersInjector implements MembersInjector<QRFragment> {
  private final Provider<QRPresenter> presenterProvider;

  public QRFragment_MembersInjector(Provider<QRPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRFragment> create(Provider<QRPresenter> presenterProvider) {
    return new QRFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QRFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QRFragment instance, QRPresenter presenter) {
    instance.presenter = presenter;
  }
}
