/*
 * Resolves a phone number to an operator name by matching its leading digits against a prefix
 * table read from a raw XML resource. The lookup runs inside the Single from
 * PrefixesHolder.getPrefixes, which loads the table when first subscribed and then reuses the same
 * map. The number is first normalized by AppTools.correctMsisdPrefix, and a four-digit prefix is
 * tried before a three-digit one.
 */
package com.zalnovia.app.repositories.providers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.Operator;
import com.zalnovia.appold.domain.OperatorList;
import com.zalnovia.appold.domain.Prefix;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.tools.StreamUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class OperatorRepositoryImpl implements OperatorRepository
{
	@NonNull
	private final PrefixesHolder prefixes;


	@Inject
	public OperatorRepositoryImpl(@NonNull Context context)
	{
		prefixes = new PrefixesHolder(context);
	}

	@Override
	@NonNull
	public Maybe<String> getOperatorByPhoneNumber(@NonNull String phoneNumberRaw)
	{
		final String phoneNumberNormalized = AppTools.correctMsisdPrefix(phoneNumberRaw);
		return prefixes.getPrefixes().flatMapMaybe(prefixMap ->
		{
			String threeSym = null;
			String fourSym = null;
			String operatorName = null;
			// A normalized number shorter than three characters leaves both prefixes null, so it
			// never matches and yields an empty Maybe.
			if (phoneNumberNormalized.length() >= 3)
			{
				threeSym = phoneNumberNormalized.subSequence(0, 3).toString();
			}
			if (phoneNumberNormalized.length() >= 4)
			{
				fourSym = phoneNumberNormalized.subSequence(0, 4).toString();
			}
			// The four-digit prefix wins over the three-digit one
			if (!TextUtils.isEmpty(fourSym))
			{
				operatorName = prefixMap.get(fourSym);
			}
			// An empty or missing four-digit match falls back to the three-digit prefix, so "0812"
			// is tried first and "081" only if it finds nothing.
			if (TextUtils.isEmpty(operatorName) && !TextUtils.isEmpty(threeSym))
			{
				operatorName = prefixMap.get(threeSym);
			}
			return operatorName == null ? Maybe.empty() : Maybe.just(operatorName);
		});
	}

	static final class PrefixesHolder
	{
		@NonNull
		private final Map<String, String> prefixesInternal = new HashMap<>();
		@NonNull
		private final Context context;
		/**
		 * This is set after the first load attempt whatever its outcome, so later subscriptions
		 * skip reading the resource.
		 */
		private boolean prefixesLoaded;


		private PrefixesHolder(@NonNull Context context)
		{
			this.context = context;
		}

		@NonNull
		private Single<Map<String, String>> getPrefixes()
		{
			// The load runs in doOnSuccess, so it happens when the Single is subscribed, on the
			// subscribing thread. Every path then emits the same shared map instance.
			return Single.just(prefixesLoaded)
					.doOnSuccess(loaded ->
					{
						if (!loaded)
						{
							loadOperatorsPrefixesInternal();
							prefixesLoaded = true;
						}
					})
					.map(ignored -> prefixesInternal);
		}

		private void loadOperatorsPrefixesInternal()
		{
			// Entries collect in a local map and replace the shared map's contents only after the
			// read ends. Because errors are caught, entries parsed before an error are still kept.
			// A prefix listed under two operators keeps the later operator's name.
			Map<String, String> result = new HashMap<>();
			InputStream xmlDataStream = null;
			try
			{
				xmlDataStream = context.getResources().openRawResource(R.raw.operators);
				Serializer serializer = new Persister();
				OperatorList operators = serializer.read(OperatorList.class, xmlDataStream);
				for (Operator operator : operators.getOperators())
				{
					for (Prefix prefix : operator.getPrefixList())
					{
						result.put(prefix.getPrefix(), operator.getName());
					}
				}
			}
			catch (Exception ignored)
			{
			}
			finally
			{
				StreamUtils.close(xmlDataStream);
			}
			prefixesInternal.clear();
			prefixesInternal.putAll(result);
		}

	}
}
