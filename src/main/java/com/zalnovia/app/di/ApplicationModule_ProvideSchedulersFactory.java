/*
 * Produces the IRxSchedulers binding from ApplicationModule.provideSchedulers, which takes no
 * arguments; a null result raises NullPointerException with the given message.
 */
package com.zalnovia.app.di;

import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulersFactory implements Factory<IRxSchedulers> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulersFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call yields whatever the module method returns at that moment.
   */
  @Override
  public IRxSchedulers get() {
    return Preconditions.checkNotNull(
        module.provideSchedulers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSchedulersFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulersFactory(module);
  }

  /**
   * Static variant that takes the module explicitly, with the same null handling as get.
   */
  public static IRxSchedulers proxyProvideSchedulers(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
