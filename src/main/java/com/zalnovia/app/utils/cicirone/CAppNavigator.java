/*
 * Extends the Cicerone support navigator so that three extra command types (AlertDialog,
 * CustomDialog and HideDialog) show or dismiss dialog fragments on the activity, while every other
 * command goes to the base class. Each dialog is added to the activity's support fragment manager
 * under its own class name as the tag. Showing a dialog therefore first dismisses any open dialog
 * of the same class, and hiding looks it up by the same tag. Dialog type codes 0 to 3 mean the
 * same thing in createAlertDialogFragment and hideDialog, and codes 0 and 1 both map to one alert
 * class.
 */
package com.zalnovia.app.utils.cicirone;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zalnovia.app.R;
import com.zalnovia.app.models.dialog.DialogBuilder;
import com.zalnovia.app.presentation.view.message.InboxMessageDialog;
import com.zalnovia.app.presentation.view.message.InboxMessageListDialog;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.dialogs.LoadingDialog;
import com.zalnovia.appold.screens.deposit.DepositActivity;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;

public class CAppNavigator extends SupportAppNavigator {

    /**
     * Used to reach the activity's support fragment manager for dialogs and its string resources
     * for the error title.
     */
    @NonNull
    private final FragmentActivity activity;

    public CAppNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
        this.activity=activity;
    }

    public CAppNavigator(@NonNull FragmentActivity activity, @NonNull FragmentManager manager, int containerId) {
        super(activity, manager, containerId);
        this.activity=activity;
    }

    /**
     * The dialog commands are checked before the base class sees them. Any other command, such as
     * a forward or back, falls through to the stock handling.
     */
    @Override
    protected void applyCommand(Command command) {
        if (command instanceof AlertDialog) {
            showDialog((AlertDialog) command);
        } else if (command instanceof CustomDialog) {
            showDialog((CustomDialog) command);
        } else if (command instanceof HideDialog) {
            hideDialog((HideDialog) command);
        } else {
            super.applyCommand(command);
        }
    }

    /**
     * Returns null for every key, so this navigator builds no screen as a fragment.
     */
    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        return null;
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        // Only "DEPOSIT" maps to an activity, and its data argument is ignored. Any other key gets
        // null.
        if("DEPOSIT".equals(screenKey)){
            return new Intent(context, DepositActivity.class);
        }
        return null;
    }

    protected void showDialog(@NonNull  AlertDialog command){
        showDialogInternal(createAlertDialogFragment(command.getDialogBuilder()));
    }

    protected void showDialog(@NonNull CustomDialog command){
        showDialogInternal(createDialogFragment(command.getDialogKey(), command.getData()));
    }

    /**
     * A null fragment means the key, data or type had no match, so it is routed to the base
     * class's unknownScreen handler with no key.
     */
    private void showDialogInternal(@Nullable DialogFragment dialogFragment){
        if(dialogFragment != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            // The tag is the concrete class name, so at most one dialog of each class is tracked.
            // Dismissing the earlier one with state loss allowed lets this run even after the
            // activity has saved its state.
            String tag = dialogFragment.getClass().getName();
            Fragment pf = fm.findFragmentByTag(tag);
            if (pf instanceof DialogFragment) {
                ((DialogFragment) pf).dismissAllowingStateLoss();
            }
            dialogFragment.show(fm, tag);
        }else {
            unknownScreen(null);
        }
    }

    @Nullable
    protected DialogFragment createDialogFragment(@NonNull String screenKey, @Nullable Object data){
        if("INBOX_MESSAGES_LIST".equals(screenKey) && data instanceof String){
            return InboxMessageListDialog.getInstance((String) data);
        }
        if("INBOX_MESSAGE".equals(screenKey) && data instanceof Long){
            return InboxMessageDialog.getInstance((Long) data);
        }

        return null;
    }

    @Nullable
    protected DialogFragment createAlertDialogFragment(@NonNull DialogBuilder dialogParams){
        // Stays null for any type code outside 0 to 3. For example, type 7 returns null, which
        // showDialogInternal turns into an unknownScreen call.
        DialogFragment dialog = null;

        // 0 - info, 1 - error, 2 - progress, 3 - confirmation
        if (dialogParams.getDialogType() == 0 || dialogParams.getDialogType() == 1) {
            String title;
            // An error alert ignores the builder's title and always shows the localized error
            // string. An info alert uses the builder's title as given.
            if (dialogParams.getDialogType() == 1) {
                title = activity.getString(R.string.error);
            } else {
                title = dialogParams.getTitle();
            }
            dialog = new com.zalnovia.appold.dialogs.AlertDialog.Builder()
                    .setTitle(title)
                    .setMessage(dialogParams.getMessage())
                    .setDataValue(dialogParams.getExtraMessage())
                    .setButtonName(dialogParams.getPositiveBtnName())
                    .create();
        }else if(dialogParams.getDialogType() == 2){
            // The loader takes only the message and the cancellable flag. The title and button
            // name from the builder are not used.
            dialog = LoadingDialog.getInstance(dialogParams.getMessage(), dialogParams.isCancellable());
        }else if (dialogParams.getDialogType() == 3) {
            dialog = ConfirmationDialog.getInstance(dialogParams.getMessage(), dialogParams.getRequestId(), dialogParams.getRequestData());
        }
        return dialog;

    }

    /**
     * Maps type codes to classes in the same way as createAlertDialogFragment. Dismissal works
     * only if the shown dialog's runtime class is exactly the class chosen here, because that
     * class name was its tag. An unknown code returns without doing anything.
     */
    protected void hideDialog(@NonNull HideDialog command){
        Class<? extends DialogFragment> cls = null;
        // Types 0 and 1 share one class, so hiding either one dismisses whichever alert is open.
        if (command.getDialogType() == 0 || command.getDialogType() == 1){
            cls = com.zalnovia.appold.dialogs.AlertDialog.class;
        } else if (command.getDialogType() == 2){
            cls = LoadingDialog.class;
        } else if (command.getDialogType() == 3){
            cls = ConfirmationDialog.class;
        }else {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = cls.getName();
        Fragment pf = fm.findFragmentByTag(tag);
        if(pf instanceof DialogFragment){
            ((DialogFragment)pf).dismissAllowingStateLoss();
        }
    }

}
