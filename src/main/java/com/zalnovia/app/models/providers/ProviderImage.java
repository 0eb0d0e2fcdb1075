/*
 * Builds an image address for a provider as a Uri. The bill flag picks the query parameter:
 * product when set, operator otherwise. The ProductPrice constructor follows the same flag to
 * choose whether the product id or the operator is passed.
 */
package com.zalnovia.app.models.providers;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.Locale;

public class ProviderImage {
    private static final String PARAM_OPERATOR = "operator";
    private static final String PARAM_PRODUCT = "product";

    @NonNull
    private final String imageUrl;

    public ProviderImage(final boolean isTagihan, @NonNull final ProductPrice productPrice) {
        this(isTagihan, isTagihan ? productPrice.getProductId() : productPrice.getOperator());
    }

    public ProviderImage(final boolean isTagihan, @Nullable final String providerId) {
        // For example, true with "X" yields the base address followed by "?product=X". A null
        // providerId is formatted by String.format as the text "null".
        this.imageUrl = String.format(Locale.ENGLISH, "%s?%s=%s",
                "https://media.example/web/images.asp",
                isTagihan ? PARAM_PRODUCT : PARAM_OPERATOR,
                providerId);
    }

    @NonNull
    public Uri getImage() {
        return Uri.parse(imageUrl);
    }
}
