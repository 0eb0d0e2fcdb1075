/*
 * A plain mutable holder: each setter overwrites one field and nothing is validated, so a
 * dialogType outside 0 to 3 is stored as given. Unset fields keep their defaults: the info type,
 * cancellable true, requestId 0 and null for the text fields and requestData. The same instance is
 * returned from every setter, so a dialog can be described in one chained expression and then read
 * through the getters.
 */
package com.zalnovia.app.models.dialog;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * Parameters of a dialog shown through CRouter. Types: 0 info (the default), 1 error, 2 loader,
 * 3 confirmation. Setters return this for chaining.
 */
public class DialogBuilder {
    private int dialogType = 0;
    @Nullable
    private String title;
    @Nullable
    private String message;
    @Nullable
    private String extraMessage;
    @Nullable
    private String positiveBtnName;
    private boolean cancellable = true;
    /**
     * Defaults to 0 when setRequestId is never called.
     */
    private int requestId;
    /**
     * Typed as Serializable, so any serializable payload, such as a VoucherPrice, can be attached.
     */
    @Nullable
    private Serializable requestData;

    public int getDialogType() {
        return dialogType;
    }

    @NonNull
    public DialogBuilder setDialogType(int dialogType) {
        // Any int is accepted; the 0 to 3 meanings apply only where the type is read.
        this.dialogType = dialogType;
        return this;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public DialogBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public DialogBuilder setMessage(@Nullable String message) {
        this.message = message;
        return this;
    }

    @Nullable
    public String getExtraMessage() {
        return extraMessage;
    }

    @Nullable
    public String getPositiveBtnName() {
        return positiveBtnName;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    @NonNull
    public DialogBuilder setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public int getRequestId() {
        return requestId;
    }

    @NonNull
    public DialogBuilder setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    @Nullable
    public Serializable getRequestData() {
        return requestData;
    }

    @NonNull
    public DialogBuilder setRequestData(@Nullable Serializable requestData) {
        this.requestData = requestData;
        return this;
    }
}
