/*
 * Carries a confirmed request's id and its optional argument bundle, both fixed at construction,
 * so subscribers can tell which confirmation fired and read what it was given.
 */
package com.zalnovia.appold.domain.otto;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Otto event posted by ConfirmationDialog when it is confirmed.
 */
public class OnConfirmationEvent {
    private final int reqId;
    @Nullable
    private final Bundle arguments;

    public OnConfirmationEvent(int reqId, @Nullable Bundle arguments) {
        this.reqId = reqId;
        this.arguments = arguments;
    }

    public int getReqId() {
        return reqId;
    }

    @Nullable
    public Bundle getArguments() {
        return arguments;
    }
}
