/*
 * Dagger members injector that fills InboxMessageListDialog's presenter field from a Provider.
 * injectMembers fetches a presenter on each call and assigns it through the static helper.
 */
package com.zalnovia.app.presentation.view.message;

import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageListDialog_MembersInjector
    implements MembersInjector<InboxMessageListDialog> {
  /**
   * Whether each get returns a new or a shared presenter depends on how the presenter is bound.
   */
  private final Provider<InboxMessageListPresenter> presenterProvider;

  public InboxMessageListDialog_MembersInjector(
      Provider<InboxMessageListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxMessageListDialog> create(
      Provider<InboxMessageListPresenter> presenterProvider) {
    return new InboxMessageListDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InboxMessageListDialog instance) {
    // One get per injected dialog.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write; the dialog's field must be visible inside this package.
   */
  public static void injectPresenter(
      InboxMessageListDialog instance, InboxMessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
