/*
 * Produces the CRouter binding by calling ApplicationModule.provideRouter, which takes no
 * dependencies, and fails with NullPointerException if it returns null.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRouterFactory implements Factory<CRouter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRouterFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module method on every invocation; this class keeps no reference to a router it
   * returned before.
   */
  @Override
  public CRouter get() {
    return Preconditions.checkNotNull(
        module.provideRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRouterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRouterFactory(module);
  }

  /**
   * Static equivalent of get for an explicitly given module instance.
   */
  public static CRouter proxyProvideRouter(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
