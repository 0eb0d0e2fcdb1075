/*
 * Dagger Factory for NavigatorHolder. get calls the module's provideNavigatorHolder and throws
 * NullPointerException on a null result; the static proxy does the same for a given module
 * instance.
 */
package com.zalnovia.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class ApplicationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNavigatorHolderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // The holder is read from the single Cicerone built in the module constructor, the same one
    // that provideRouter reads.
    return Preconditions.checkNotNull(
        module.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNavigatorHolderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNavigatorHolderFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideNavigatorHolder()}. */
  public static NavigatorHolder proxyProvideNavigatorHolder(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
