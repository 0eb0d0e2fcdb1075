/*
 * Dagger members injector that fills InboxMessageDialog's presenter field from a Provider.
 * injectMembers fetches one presenter per call and assigns it through the static helper.
 */
package com.zalnovia.app.presentation.view.message;

import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageDialog_MembersInjector
    implements MembersInjector<InboxMessageDialog> {
  /**
   * Whether each get returns a new or a shared presenter depends on how the presenter is bound.
   */
  private final Provider<InboxMessagePresenter> presenterProvider;

  public InboxMessageDialog_MembersInjector(Provider<InboxMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxMessageDialog> create(
      Provider<InboxMessagePresenter> presenterProvider) {
    return new InboxMessageDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InboxMessageDialog instance) {
    // One get per injected dialog.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write; the dialog's field must be visible inside this package for this to
   * compile.
   */
  public static void injectPresenter(
      InboxMessageDialog instance, InboxMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
