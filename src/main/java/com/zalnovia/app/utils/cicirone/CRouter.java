/*
 * Extends the Cicerone router with shortcuts that wrap dialog requests in AlertDialog,
 * CustomDialog or HideDialog commands and pass them to executeCommands, where a navigator such as
 * CAppNavigator applies them. The type codes used here are 0 for an info alert, 1 for an error and
 * 2 for the loader.
 */
package com.zalnovia.app.utils.cicirone;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.dialog.DialogBuilder;

import ru.terrakok.cicerone.Router;

public class CRouter extends Router {

    public void showDialog(@NonNull DialogBuilder dialogBuilder){
        executeCommands(new AlertDialog(dialogBuilder));
    }

    public void showAlert(@NonNull String title, @NonNull String message){
        executeCommands(new AlertDialog(new DialogBuilder().setDialogType(0).setTitle(title).setMessage(message)));
    }

    /**
     * No title is set, because the navigator swaps in the localized error title for type 1.
     */
    public void showErrorAlert(@NonNull String message){
        executeCommands(new AlertDialog(new DialogBuilder().setDialogType(1).setMessage(message)));
    }

    /**
     * Sends a null payload, so only keys that accept no data can be matched.
     */
    public void showDialog(@NonNull String dialogKey){
        showDialog(dialogKey, null);
    }

    public void showDialog(@NonNull String dialogKey, @Nullable Object data){
        executeCommands(new CustomDialog(dialogKey, data));
    }

    public void showLoader(@Nullable String message){
        // Loaders shown this way can be cancelled by default.
        showLoader(message, true);
    }

    public void showLoader(@Nullable String message, boolean isCancellable){
        DialogBuilder params = new DialogBuilder()
                .setDialogType(2)
                .setMessage(message == null ? "" : message)
                .setCancellable(isCancellable);
        executeCommands(new AlertDialog(params));
    }

    public void hideLoader(){
        // Type 2 makes the navigator dismiss the loading dialog found under its class-name tag.
        executeCommands(new HideDialog(2));
    }
}
