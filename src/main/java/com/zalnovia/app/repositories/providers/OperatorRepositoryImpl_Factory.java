/*
 * Builds OperatorRepositoryImpl for Dagger from the supplied Context provider. Each get call makes
 * a new repository, whose prefix table loads separately on its first lookup.
 */
package com.zalnovia.app.repositories.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorRepositoryImpl_Factory implements Factory<OperatorRepositoryImpl>
{
	private final Provider<Context> contextProvider;

	public OperatorRepositoryImpl_Factory(Provider<Context> contextProvider)
	{
		this.contextProvider = contextProvider;
	}

	@Override
	public OperatorRepositoryImpl get()
	{
		return new OperatorRepositoryImpl(contextProvider.get());
	}

	public static OperatorRepositoryImpl_Factory create(Provider<Context> contextProvider)
	{
		return new OperatorRepositoryImpl_Factory(contextProvider);
	}
}
