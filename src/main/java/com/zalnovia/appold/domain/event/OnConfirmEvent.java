package com.zalnovia.appold.domain.event;

import android.os.Bundle;
import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * Posted by ConfirmationDialog when it is confirmed or refused. The request id tells the
 * subscribers which dialog it was; the data slots carry what the dialog was opened with.
 */
public class OnConfirmEvent {
    private final int requestId;
    private final boolean hasConfirmed;
    @Nullable
    private final Bundle data;
    @Nullable
    private final Serializable dataSerializable;

    public OnConfirmEvent(int requestId, boolean hasConfirmed, @Nullable Bundle data,
                          @Nullable Serializable dataSerializable) {
        this.requestId = requestId;
        this.hasConfirmed = hasConfirmed;
        this.data = data;
        this.dataSerializable = dataSerializable;
    }

    public int getRequestId() {
        return requestId;
    }

    public boolean isHasConfirmed() {
        return hasConfirmed;
    }

    @Nullable
    public Bundle getData() {
        return data;
    }

    @Nullable
    public Serializable getDataSerializable() {
        return dataSerializable;
    }
}
