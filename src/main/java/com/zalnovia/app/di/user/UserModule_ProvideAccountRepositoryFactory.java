/*
 * Provider of AccountRepository. On each get() it obtains an AccountRepositoryImpl from its
 * provider, passes it through UserModule.provideAccountRepository, and throws NullPointerException
 * if the result is null. create builds the factory for wiring, and the static proxy applies the
 * same call and check to an existing repository.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.repositories.account.AccountRepository;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideAccountRepositoryFactory
    implements Factory<AccountRepository> {
  private final UserModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  public UserModule_ProvideAccountRepositoryFactory(
      UserModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    // The @Singleton guarantee is not enforced here. It holds only if the component wraps this
    // factory in a caching provider, because each call re-reads accountRepositoryProvider.
    return Preconditions.checkNotNull(
        module.provideAccountRepository(accountRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideAccountRepositoryFactory create(
      UserModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    return new UserModule_ProvideAccountRepositoryFactory(module, accountRepositoryProvider);
  }

  public static AccountRepository proxyProvideAccountRepository(
      UserModule instance, AccountRepositoryImpl accountRepository) {
    return Preconditions.checkNotNull(
        instance.provideAccountRepository(accountRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
