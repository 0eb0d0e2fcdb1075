/*
 * Pairs a notification key with its summary text. Equality and hash use only the key, so two
 * instances that share a key but differ in summary are equal and collapse to one entry in a set or
 * map.
 */
package com.zalnovia.app.models.settings;

import android.support.annotation.NonNull;

public class NotificationType {
    @NonNull
    private final String key;
    @NonNull
    private final String summary;

    public NotificationType(@NonNull final String key,
                            @NonNull final String summary) {
        this.key = key;
        this.summary = summary;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getSummary() {
        return summary;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationType that = (NotificationType) o;

        // Summary is ignored here, consistent with hashCode.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
