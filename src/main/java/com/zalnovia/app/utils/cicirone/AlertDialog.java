package com.zalnovia.app.utils.cicirone;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.dialog.DialogBuilder;

import ru.terrakok.cicerone.commands.Command;

/**
 * Shows an alert, loader or confirmation dialog described by a DialogBuilder.
 */
public class AlertDialog implements Command {

    @NonNull
    private final DialogBuilder dialogBuilder;

    public AlertDialog(@NonNull DialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @NonNull
    public DialogBuilder getDialogBuilder() {
        return dialogBuilder;
    }
}
