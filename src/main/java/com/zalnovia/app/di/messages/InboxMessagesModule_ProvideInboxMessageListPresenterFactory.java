/*
 * Supplies InboxMessageListPresenter values to Dagger. It takes an InboxMessageListPresenterImpl
 * from the stored provider and passes it through
 * InboxMessagesModule.provideInboxMessageListPresenter. The constructor and create only capture
 * the module and provider.
 */
package com.zalnovia.app.di.messages;

import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenter;
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxMessagesModule_ProvideInboxMessageListPresenterFactory implements Factory<InboxMessageListPresenter> {
  private final InboxMessagesModule module;

  private final Provider<InboxMessageListPresenterImpl> presenterProvider;

  public InboxMessagesModule_ProvideInboxMessageListPresenterFactory(InboxMessagesModule module, Provider<InboxMessageListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InboxMessageListPresenter get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideInboxMessageListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InboxMessagesModule_ProvideInboxMessageListPresenterFactory create(InboxMessagesModule module, Provider<InboxMessageListPresenterImpl> presenterProvider) {
    return new InboxMessagesModule_ProvideInboxMessageListPresenterFactory(module, presenterProvider);
  }

  /**
   * This makes the same module call as get, but for a caller that already holds a module and an
   * implementation instead of a provider. The null check here is the same one.
   */
  public static InboxMessageListPresenter proxyProvideInboxMessageListPresenter(InboxMessagesModule instance, InboxMessageListPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideInboxMessageListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
