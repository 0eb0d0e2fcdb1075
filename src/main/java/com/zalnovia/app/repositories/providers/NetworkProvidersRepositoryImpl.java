/*
 * Fetches product price lists from the payment service and keeps the last result per command and
 * filter in an in-memory map. Calls without force return a stored list straight away, without a
 * request.
 */
package com.zalnovia.app.repositories.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.network.payment.PaymentService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NetworkProvidersRepositoryImpl implements NetworkProvidersRepository
{
	@NonNull
	private final RetrofitService retrofit;
	/**
	 * Keyed by command plus an optional ":" and filter. It holds whatever list the last successful
	 * request returned, with no expiry and no size limit.
	 */
	@NonNull
	private final Map<String, List<ProductPrice>> memoryCache = new HashMap<>();

	@Inject
	public NetworkProvidersRepositoryImpl(@NonNull RetrofitService retrofit)
	{
		this.retrofit = retrofit;
	}

	@Override
	@NonNull
	public Single<List<ProductPrice>> getProductPrices(boolean useTagihan, @Nullable String typeFilter, boolean force)
	{
		String command = useTagihan ? "TagihanPrice" : "ProductPrice";
		// For example, useTagihan true with filter "X" gives the key "TagihanPrice:X", while a
		// null filter gives just "TagihanPrice", so each filter has its own entry.
		String memoryCacheKey = command + (typeFilter == null ? "" : ":" + typeFilter);
		if (!force)
		{
			List<ProductPrice> cachedValue = memoryCache.get(memoryCacheKey);
			if (cachedValue != null)
			{
				return Single.just(cachedValue);
			}
		}
		// The cache is written only on success, so a failed request leaves any earlier entry in
		// place; force skips the lookup but not the write.
		return retrofit.getApi(PaymentService.class).getProducts(typeFilter, NetworkApiTool.getFullRequestParams(command))
				.doOnSuccess(productPrices -> memoryCache.put(memoryCacheKey, productPrices));
	}
}
