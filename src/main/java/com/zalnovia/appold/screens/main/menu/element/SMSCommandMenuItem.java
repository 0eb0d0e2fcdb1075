/*
 * An always-available entry in the ADMIN group, with a title string and no icon; when selected it
 * shows an alert dialog whose title is the item's own title string and whose message is the
 * sms_command_info text.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.dialogs.AlertDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SMSCommandMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        // The same string id is the dialog title in onSelect, so the menu label and the dialog
        // title stay in step.
        return R.string.menu_sms_command;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.ADMIN;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        // Shows the list of SMS transaction commands.
        new AlertDialog.Builder()
                .setTitle(activity.getString(R.string.menu_sms_command))
                .setMessage(activity.getString(R.string.sms_command_info))
                .createAndShow(activity.getSupportFragmentManager());
    }
}
