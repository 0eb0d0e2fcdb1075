/*
 * Dagger members injector for NetworkStatusReceiver: each injectMembers call takes one
 * UpdateInteractor from the provider and assigns it through the static helper of the
 * AbstractChecker injector.
 */
package com.zalnovia.appold.update;

import com.zalnovia.app.domain.update.UpdateInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStatusReceiver_MembersInjector implements MembersInjector<NetworkStatusReceiver> {
  private final Provider<UpdateInteractor> updateInteractorProvider;

  public NetworkStatusReceiver_MembersInjector(
    Provider<UpdateInteractor> updateInteractorProvider) {
    this.updateInteractorProvider = updateInteractorProvider;
  }

  public static MembersInjector<NetworkStatusReceiver> create(
    Provider<UpdateInteractor> updateInteractorProvider) {
    return new NetworkStatusReceiver_MembersInjector(updateInteractorProvider);
  }

  @Override
  public void injectMembers(NetworkStatusReceiver instance) {
    // The shared helper accepts this instance because NetworkStatusReceiver is passed where an
    // AbstractChecker is expected.
    AbstractChecker_MembersInjector.injectUpdateInteractor(instance, updateInteractorProvider.get());
  }
}
