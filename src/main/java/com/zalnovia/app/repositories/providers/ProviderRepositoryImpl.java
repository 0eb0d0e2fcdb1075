/*
 * Supplies the locally defined phone top-up provider, built lazily from string and drawable
 * resources and then reused. It also turns drawable IDs into android.resource URIs.
 */
package com.zalnovia.app.repositories.providers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.Provider;

import javax.inject.Inject;

public class ProviderRepositoryImpl implements ProviderRepository
{
	@NonNull
	private final Resources resources;

	@Nullable
	private Provider topUpPulsaProvider;

	@Inject
	public ProviderRepositoryImpl(@NonNull Context context)
	{
		resources = context.getResources();
	}

	@Override
	@NonNull
	public Provider getTopUpPulsaProvider()
	{
		// The provider is created on the first call and kept, so later calls return the same
		// instance with its image already set.
		if (topUpPulsaProvider == null)
		{
			topUpPulsaProvider = new Provider(
					"LOCAL::TOP_UP_PULSA",
					resources.getString(R.string.provider_payment_by_phone),
					"Pulsa",
					false
			).setImage(getUriToDrawable(R.drawable.ic_phone_payment));
		}
		return topUpPulsaProvider;
	}

	@NonNull
	public Uri getUriToDrawable(@DrawableRes int drawableId)
	{
		return Uri.parse(String.format("%s://%s/%s/%s",
				ContentResolver.SCHEME_ANDROID_RESOURCE,
				resources.getResourcePackageName(drawableId),
				resources.getResourceTypeName(drawableId),
				resources.getResourceEntryName(drawableId)
		));
	}
}
