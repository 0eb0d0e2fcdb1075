/*
 * Builds ProviderRepositoryImpl for Dagger from the supplied Context provider. Each get call
 * creates a new repository, so the cached top-up provider belongs to that instance.
 */
package com.zalnovia.app.repositories.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderRepositoryImpl_Factory implements Factory<ProviderRepositoryImpl>
{
	private final Provider<Context> contextProvider;

	public ProviderRepositoryImpl_Factory(Provider<Context> contextProvider)
	{
		this.contextProvider = contextProvider;
	}

	@Override
	public ProviderRepositoryImpl get()
	{
		return new ProviderRepositoryImpl(contextProvider.get());
	}

	public static ProviderRepositoryImpl_Factory create(Provider<Context> contextProvider)
	{
		return new ProviderRepositoryImpl_Factory(contextProvider);
	}
}
