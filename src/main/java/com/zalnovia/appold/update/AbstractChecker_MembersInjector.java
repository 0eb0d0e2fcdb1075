/*
 * Dagger members injector that fills the updateInteractor field of an AbstractChecker. Each
 * injectMembers call takes one instance from the provider, and the static injectUpdateInteractor
 * does the assignment and is also called by the NetworkStatusReceiver injector.
 */
package com.zalnovia.appold.update;

import com.zalnovia.app.domain.update.UpdateInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractChecker_MembersInjector implements MembersInjector<AbstractChecker> {
  private final Provider<UpdateInteractor> updateInteractorProvider;

  public AbstractChecker_MembersInjector(Provider<UpdateInteractor> updateInteractorProvider) {
    this.updateInteractorProvider = updateInteractorProvider;
  }

  public static MembersInjector<AbstractChecker> create(Provider<UpdateInteractor> updateInteractorProvider) {
    return new AbstractChecker_MembersInjector(updateInteractorProvider);
  }

  @Override
  public void injectMembers(AbstractChecker instance) {
    injectUpdateInteractor(instance, updateInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so updateInteractor must stay visible to this package.
   */
  public static void injectUpdateInteractor(AbstractChecker instance, UpdateInteractor updateInteractor) {
    instance.updateInteractor = updateInteractor;
  }
}
