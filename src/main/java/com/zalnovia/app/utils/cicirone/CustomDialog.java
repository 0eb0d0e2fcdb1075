/*
 * Holds the routing command for a custom dialog: a non-null key for the dialog to show, and an
 * optional payload. Both are set once in the constructor and only read afterwards.
 */
package com.zalnovia.app.utils.cicirone;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ru.terrakok.cicerone.commands.Command;

/**
 * Shows the dialog registered under a key, with optional data.
 */
public class CustomDialog implements Command {

    @NonNull
    private final String dialogKey;
    /**
     * Typed as Object, so whatever handles the key must cast it to the type that dialog expects.
     */
    @Nullable
    private final Object data;

    public CustomDialog(@NonNull String dialogKey, @Nullable Object data) {
        this.dialogKey = dialogKey;
        this.data = data;
    }

    @NonNull
    public String getDialogKey() {
        return dialogKey;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
