package com.zalnovia.appold.domain.otto;

import android.support.annotation.NonNull;

/**
 * Otto event asking to show the cash-back promo with the given id.
 */
public class OnShowPromoCashBackEvent {
    @NonNull
    private final String id;

    public OnShowPromoCashBackEvent(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
