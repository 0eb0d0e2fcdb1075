/*
 * Builds provider lists and product price lists for a service type from the network repository's
 * price lists. getProviders merges top-up and billing providers, each derived by deduplicating
 * price entries. getProductPrices fetches one price list and narrows it to entries that match a
 * provider or a product. Types outside both type lists yield empty lists without a request, and
 * the pulsa helpers fix the type to "Pulsa".
 */
package com.zalnovia.app.domain.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of Providers interactor
 */
public class ProvidersInteractorImpl implements ProvidersInteractor {

    /**
     * Types for which getTopupProviders requests the non-billing price list; for any other type it
     * returns an empty list.
     */
    @NonNull
    private static final List<String> TOP_UP_TYPES = Arrays.asList("Pulsa", "Data", "Listrik", "Game", "Grab");

    /**
     * Types for which getBillingProviders requests the billing price list; "Listrik" appears in
     * both lists, so that type makes two requests and merges both results.
     */
    @NonNull
    private static final List<String> BILLING_TYPES = Arrays.asList("PDAM", "nonpdam", "Listrik");

    @NonNull
    private final NetworkProvidersRepository networkProvidersRepository;

    @NonNull
    private final ProviderRepository providerRepository;

    @Inject
    public ProvidersInteractorImpl(@NonNull NetworkProvidersRepository networkProvidersRepository,
                                   @NonNull ProviderRepository providerRepository) {
        this.networkProvidersRepository = networkProvidersRepository;
        this.providerRepository = providerRepository;
    }

    @NonNull
    @Override
    public Single<List<Provider>> getProviders(@NonNull String type) {
        // Combines the two lists once both requests succeed, and the whole Single fails if either
        // fails. The order is the repository's pulsa provider (for "Pulsa" only), then top-up,
        // then billing; for example "PDAM" yields only billing providers, and an unknown type
        // yields an empty list.
        return Single.zip(getTopupProviders(type), getBillingProviders(type), (providersTopUp, providersBilling) -> {
            List<Provider> result = new ArrayList<>();

            if (type.equals("Pulsa")) {
                result.add(providerRepository.getTopUpPulsaProvider());
            }

            result.addAll(providersTopUp);
            result.addAll(providersBilling);
            return result;
        });
    }

    @NonNull
    @Override
    public Single<List<ProductPrice>> getProductPrices(boolean billing,
                                                       @Nullable String providerId,
                                                       @Nullable String providerType,
                                                       @Nullable String productId) {
        // With nothing to filter by, returns an empty list at once and makes no network request.
        if (TextUtils.isEmpty(providerId) && TextUtils.isEmpty(providerType) && TextUtils.isEmpty(productId)) {
            return Single.just(new ArrayList<>());
        }

        return networkProvidersRepository.getProductPrices(billing, providerType, false)
                                         .flatMap(productPrices -> {
                                             // Picks the value to filter on: the provider id by
                                             // default. For billing, a given product id replaces
                                             // it; otherwise a given product id becomes the
                                             // operator of the first price with that id, and the
                                             // provider id stays when none matches.
                                             String tempFilterValue = providerId;
                                             if (!TextUtils.isEmpty(productId) && billing) {
                                                 tempFilterValue = productId;
                                             } else if (!TextUtils.isEmpty(productId)) {
                                                 for (ProductPrice price : productPrices) {
                                                     if (productId.equals(price.getProductId())) {
                                                         tempFilterValue = price.getOperator();
                                                         break;
                                                     }
                                                 }
                                             }
                                             // Copied into a final local because the filter lambda
                                             // can only capture effectively final variables.
                                             final String filterValue = tempFilterValue;
                                             // Billing entries match on product id and top-up
                                             // entries on operator, ignoring case; a null filter
                                             // value keeps nothing. For example, a top-up call
                                             // with product id "X", whose price has operator
                                             // "abc", returns every price with operator "abc".
                                             return Observable.fromIterable(productPrices)
                                                              .filter(p -> filterValue != null && filterValue.equalsIgnoreCase(
                                                                      billing ? p.getProductId() : p.getOperator()))
                                                              .toList();
                                         });
    }

    @NonNull
    @Override
    public Single<List<Provider>> getTopUpPulsaProviders() {
        return getTopupProviders("Pulsa");
    }

    @NonNull
    @Override
    public Single<List<ProductPrice>> getTopUpPulsaProductsByProviderId(@NonNull String providerId) {
        // No product id is passed, so the filter matches each price's operator against providerId.
        return getProductPrices(false, providerId, "Pulsa", null);
    }

    @NonNull
    private Single<List<Provider>> getTopupProviders(@NonNull String type) {
        if (!TOP_UP_TYPES.contains(type)) {
            return Single.just(new ArrayList<>());
        }

        return networkProvidersRepository.getProductPrices(false, type, false)
                                         .map(productPrices -> {
                                             List<Provider> result = new ArrayList<>();

                                             for (ProductPrice productPrice : productPrices) {
                                                 Provider tempProvider = new Provider(productPrice.getOperator(),
                                                                                      productPrice.getOperatorName(),
                                                                                      type, false);

                                                 // Deduplicates using Provider's equals and keeps the
                                                 // first occurrence's position; each check scans the
                                                 // list built so far.
                                                 if (!result.contains(tempProvider)) {
                                                     result.add(tempProvider);
                                                 }
                                             }
                                             return result;
                                         });
    }

    @NonNull
    private Single<List<Provider>> getBillingProviders(@NonNull String type) {
        if (!BILLING_TYPES.contains(type)) {
            return Single.just(new ArrayList<>());
        }

        return networkProvidersRepository.getProductPrices(true, type, false)
                                         .map(productPrices -> {
                                             List<Provider> result = new ArrayList<>();

                                             for (ProductPrice productPrice : productPrices) {
                                                 // Billing providers take their id from the product
                                                 // id and their name from the description, with the
                                                 // billing flag set. Top-up providers are built from
                                                 // the operator fields instead.
                                                 Provider tempProvider = new Provider(productPrice.getProductId(),
                                                                                      productPrice.getDescription(),
                                                                                      type, true);

                                                 if (!result.contains(tempProvider)) {
                                                     result.add(tempProvider);
                                                 }
                                             }
                                             return result;
                                         });
    }
}
