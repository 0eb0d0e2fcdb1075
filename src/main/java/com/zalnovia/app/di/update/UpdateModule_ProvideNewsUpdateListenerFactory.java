/*
 * Turns the module's provideNewsUpdateListener method into a Provider. It holds the module and one
 * provider for each argument. On every get() it pulls a value from each provider, passes them to
 * the module method, and rejects a null result. The static create method builds an instance for
 * the component's wiring. The proxy method calls the module method directly with ready-made
 * arguments and applies the same null check. The factory itself caches nothing, so singleton
 * behaviour depends on how the component wraps it.
 */
package com.zalnovia.app.di.update;

import android.content.Context;

import com.zalnovia.app.domain.message.InboxMessageInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.update.NewsUpdateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideNewsUpdateListenerFactory implements Factory<NewsUpdateListener> {
  /**
   * The module is kept because the provide method is an instance method and must be called on it.
   */
  private final UpdateModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InboxMessageInteractor> messageInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  public UpdateModule_ProvideNewsUpdateListenerFactory(
      UpdateModule module,
      Provider<Context> contextProvider,
      Provider<InboxMessageInteractor> messageInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageInteractorProvider = messageInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NewsUpdateListener get() {
    // The arguments are fetched anew on every call, in parameter order. Preconditions.checkNotNull
    // throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNewsUpdateListener(
            contextProvider.get(),
            messageInteractorProvider.get(),
            settingsInteractorProvider.get(),
            rxSchedulersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateModule_ProvideNewsUpdateListenerFactory create(
      UpdateModule module,
      Provider<Context> contextProvider,
      Provider<InboxMessageInteractor> messageInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    return new UpdateModule_ProvideNewsUpdateListenerFactory(
        module,
        contextProvider,
        messageInteractorProvider,
        settingsInteractorProvider,
        rxSchedulersProvider);
  }

  /**
   * Lets callers that already have the four dependencies bypass the providers while keeping the
   * null check.
   */
  public static NewsUpdateListener proxyProvideNewsUpdateListener(
      UpdateModule instance,
      Context context,
      InboxMessageInteractor messageInteractor,
      SettingsInteractor settingsInteractor,
      IRxSchedulers rxSchedulers) {
    return Preconditions.checkNotNull(
        instance.provideNewsUpdateListener(
            context, messageInteractor, settingsInteractor, rxSchedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
