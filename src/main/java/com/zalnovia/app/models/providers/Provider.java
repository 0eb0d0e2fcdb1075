/*
 * Holds one provider's id, name, type and isTagihan flag. At construction it derives an image Uri
 * from the flag and id through ProviderImage, and setImage can replace that Uri later. Equality
 * and hashing look only at the name and the flag, so two providers with different ids or types
 * still compare equal when those two match.
 */
package com.zalnovia.app.models.providers;

import android.net.Uri;
import android.support.annotation.NonNull;

public class Provider {
    public static final String TOP_UP_PULSA = "LOCAL::TOP_UP_PULSA";
    public static final String GRAB = "GRAB DRIVER";

    @NonNull
    private final String providerId;
    @NonNull
    private final String providerName;
    @NonNull
    private final String providerType;
    private boolean isTagihan;

    @NonNull
    private Uri image;

    public Provider(@NonNull final String providerId,
                    @NonNull final String providerName,
                    @NonNull final String providerType,
                    final boolean isTagihan) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.providerType = providerType;
        this.isTagihan = isTagihan;
        // The default image depends on isTagihan: the flag picks which query parameter of the
        // image URL carries providerId.
        this.image = new ProviderImage(isTagihan, providerId).getImage();
    }

    @NonNull
    public String getProviderId() {
        return providerId;
    }

    @NonNull
    public String getProviderName() {
        return providerName;
    }

    @NonNull
    public String getProviderType() {
        return providerType;
    }

    public boolean isTagihan() {
        return isTagihan;
    }

    @NonNull
    public Uri getImage() {
        return image;
    }

    @NonNull
    public Provider setImage(@NonNull final Uri image) {
        this.image = image;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Provider provider = (Provider) o;

        // providerId, providerType and image are left out on purpose of this check, matching
        // hashCode, which also uses only name and flag.
        return isTagihan == provider.isTagihan &&
                providerName.equals(provider.providerName);
    }

    @Override
    public int hashCode() {
        int result = providerName.hashCode();
        // Mixes the flag into the name hash, so equal objects always get equal hashes while the
        // two flag values usually hash apart.
        result = 31 * result + (isTagihan ? 1 : 0);
        return result;
    }
}
