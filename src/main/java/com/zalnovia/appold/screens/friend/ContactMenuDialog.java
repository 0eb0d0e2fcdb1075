/*
 * Shows a two-item list dialog for one contact, titled with the contact's name. The first item
 * posts OnTopUpForContactEvent on the default EventBus for the host, and the second starts
 * TransferActivity with the contact's phone. showDialog stores the contact in the fragment
 * arguments and onCreateDialog reads it back, so the dialog can be rebuilt after the fragment is
 * recreated.
 */
package com.zalnovia.appold.screens.friend;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.event.OnTopUpForContactEvent;
import com.zalnovia.appold.domain.friends.ContactInfo;
import com.zalnovia.appold.screens.transfer.TransferActivity;

import de.greenrobot.event.EventBus;

/**
 * What to do for a friend: top up the friend's phone or transfer balance to the friend.
 */
public class ContactMenuDialog extends DialogFragment {

    private static final String ARG_CONTACT = "ARG_CONTACT";

    public static void showDialog(@NonNull FragmentManager fm, @NonNull ContactInfo contact) {
        ContactMenuDialog dialog = new ContactMenuDialog();
        // The arguments are set before show, so they are in place when the FragmentManager calls
        // onCreateDialog. The tag is the class name.
        dialog.setArguments(new Bundle());
        dialog.getArguments().putSerializable(ARG_CONTACT, contact);
        dialog.show(fm, ContactMenuDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ContactInfo contact = (ContactInfo) getArguments().getSerializable(ARG_CONTACT);
        // The order of this array fixes what which means in the click handler: index 0 is top up,
        // and any other index is transfer.
        String[] items = {getString(R.string.contact_menu_top_up), getString(R.string.contact_menu_transfer)};
        return new AlertDialog.Builder(getActivity())
                .setTitle(contact.getDisplayName())
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        // Posts the same event as the row's top-up button in ContactInfoAdapter,
                        // so both paths reach the host the same way.
                        EventBus.getDefault().post(new OnTopUpForContactEvent(contact));
                    } else {
                        startActivity(TransferActivity.makeIntent(getActivity(), contact.getPhone()));
                    }
                })
                .create();
    }
}
