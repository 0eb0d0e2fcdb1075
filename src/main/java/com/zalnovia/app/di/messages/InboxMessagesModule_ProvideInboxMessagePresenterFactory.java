/*
 * Supplies InboxMessagePresenter values to Dagger. It takes an InboxMessagePresenterImpl from the
 * stored provider and passes it through InboxMessagesModule.provideInboxMessagePresenter. The
 * constructor and create only capture the module and provider.
 */
package com.zalnovia.app.di.messages;

import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxMessagesModule_ProvideInboxMessagePresenterFactory implements Factory<InboxMessagePresenter> {
  private final InboxMessagesModule module;

  private final Provider<InboxMessagePresenterImpl> presenterProvider;

  public InboxMessagesModule_ProvideInboxMessagePresenterFactory(InboxMessagesModule module, Provider<InboxMessagePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InboxMessagePresenter get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideInboxMessagePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InboxMessagesModule_ProvideInboxMessagePresenterFactory create(InboxMessagesModule module, Provider<InboxMessagePresenterImpl> presenterProvider) {
    return new InboxMessagesModule_ProvideInboxMessagePresenterFactory(module, presenterProvider);
  }

  /**
   * This makes the same module call as get, but for a caller that already holds a module and an
   * implementation instead of a provider.
   */
  public static InboxMessagePresenter proxyProvideInboxMessagePresenter(InboxMessagesModule instance, InboxMessagePresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideInboxMessagePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
