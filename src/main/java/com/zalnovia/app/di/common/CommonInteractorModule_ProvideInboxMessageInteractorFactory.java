/*
 * Factory that supplies InboxMessageInteractor by asking its Provider for an
 * InboxMessageInteractorImpl and passing it through
 * CommonInteractorModule.provideInboxMessageInteractor. The factory holds no instance of its own:
 * each get() repeats both steps. A null result from the module method is rejected with a
 * NullPointerException carrying the message shown.
 */
package com.zalnovia.app.di.common;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.message.InboxMessageInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonInteractorModule_ProvideInboxMessageInteractorFactory implements Factory<InboxMessageInteractor> {
  private final CommonInteractorModule module;

  private final Provider<InboxMessageInteractorImpl> interactorProvider;

  public CommonInteractorModule_ProvideInboxMessageInteractorFactory(CommonInteractorModule module, Provider<InboxMessageInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InboxMessageInteractor get() {  
    // interactorProvider.get() runs before the module method, so any failure building the
    // implementation surfaces first.
    return Preconditions.checkNotNull(
    module.provideInboxMessageInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonInteractorModule_ProvideInboxMessageInteractorFactory create(CommonInteractorModule module, Provider<InboxMessageInteractorImpl> interactorProvider) {  
    return new CommonInteractorModule_ProvideInboxMessageInteractorFactory(module, interactorProvider);
  }

  /**
   * Calls the module method with an implementation already in hand, for callers without a
   * Provider; the null check is the same as in get().
   */
  public static InboxMessageInteractor proxyProvideInboxMessageInteractor(CommonInteractorModule instance, InboxMessageInteractorImpl interactor) {  
    return Preconditions.checkNotNull(
    instance.provideInboxMessageInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
