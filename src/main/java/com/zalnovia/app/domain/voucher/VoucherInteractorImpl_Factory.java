/*
 * Supplies VoucherInteractorImpl instances to Dagger, holding one provider for each constructor
 * dependency: the network voucher repository, the history repository and the user interactor. get
 * resolves all three providers on every call and builds a new interactor. The static create method
 * does the same as the constructor.
 */
package com.zalnovia.app.domain.voucher;

import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.repositories.db.DBHistoryRepository;
import com.zalnovia.app.repositories.network.NetworkVoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherInteractorImpl_Factory implements Factory<VoucherInteractorImpl> {
  private final Provider<NetworkVoucherRepository> networkVoucherRepositoryProvider;

  private final Provider<DBHistoryRepository> historyRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public VoucherInteractorImpl_Factory(
      Provider<NetworkVoucherRepository> networkVoucherRepositoryProvider,
      Provider<DBHistoryRepository> historyRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.networkVoucherRepositoryProvider = networkVoucherRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public VoucherInteractorImpl get() {
    // The user interactor given here is the one that makeOrder later updates with the new balance.
    // Its provider's scope decides which instance sees that update.
    return new VoucherInteractorImpl(
        networkVoucherRepositoryProvider.get(),
        historyRepositoryProvider.get(),
        userInteractorProvider.get());
  }

  public static VoucherInteractorImpl_Factory create(
      Provider<NetworkVoucherRepository> networkVoucherRepositoryProvider,
      Provider<DBHistoryRepository> historyRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new VoucherInteractorImpl_Factory(
        networkVoucherRepositoryProvider, historyRepositoryProvider, userInteractorProvider);
  }
}
