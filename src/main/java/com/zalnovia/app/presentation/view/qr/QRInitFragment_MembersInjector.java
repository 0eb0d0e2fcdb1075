/*
 * Dagger members injector for QRInitFragment. On each injectMembers call it takes a
 * QRInitPresenter from its provider and assigns it to the fragment's package-visible field, and
 * the static injectPresenter sets that field directly for a caller with a presenter at hand.
 */
package com.zalnovia.app.presentation.view.qr;

import com.zalnovia.app.presentation.presenter.qr.QRInitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRInitFragment_MembersInjector implements MembersInjector<QRInitFragment> {
  private final Provider<QRInitPresenter> presenterProvider;

  public QRInitFragment_MembersInjector(Provider<QRInitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRInitFragment> create(
      Provider<QRInitPresenter> presenterProvider) {
    return new QRInitFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QRInitFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      QRInitFragment instance, QRInitPresenter presenter) {
    instance.presenter = presenter;
  }
}
