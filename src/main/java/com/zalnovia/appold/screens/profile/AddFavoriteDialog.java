/*
 * A dialog that creates or edits one USSD shortcut. openDialog stores the shortcut to edit, or
 * null, in the fragment arguments. onViewCreated fills the two fields from that shortcut only on
 * first creation, so text the user typed survives recreation. On OK, onSave trims both fields and
 * rejects empty ones with a toast. Inside RealmUtils.safeTransaction on the named Realm file, it
 * then finds the old record by timestamp and name, or creates a new record stamped with the user
 * id and the current time, and writes the name and command into it.
 */
package com.zalnovia.appold.screens.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.user.FavoriteItem;
import com.zalnovia.appold.domain.user.RealmUSSDFavorite;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;

/**
 * Adds a USSD shortcut, or edits the one given: a name and a code, kept in "ussd_favorites.realm"
 * for the current user.
 */
public class AddFavoriteDialog extends DialogFragment {

    /**
     * Bundle key for the FavoriteItem being edited; its value is null when a new shortcut is being
     * added.
     */
    private static final String ARG_FAVORITE = "ARG_FAVORITE";

    private EditText mName;
    private EditText mCommand;

    public static void openDialog(@NonNull FragmentManager fm, @Nullable FavoriteItem favorite) {
        AddFavoriteDialog dialog = new AddFavoriteDialog();
        // A fresh Bundle has to be set before putSerializable, because getArguments returns null
        // until one is set.
        dialog.setArguments(new Bundle());
        dialog.getArguments().putSerializable(ARG_FAVORITE, favorite);
        dialog.show(fm, AddFavoriteDialog.class.getName());
    }

    @Nullable
    private FavoriteItem getFavorite() {
        return getArguments() == null ? null : (FavoriteItem) getArguments().getSerializable(ARG_FAVORITE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_add_ussd_favorite, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mName = (EditText) view.findViewById(R.id.et_name);
        mCommand = (EditText) view.findViewById(R.id.et_command);
        FavoriteItem favorite = getFavorite();
        if (savedInstanceState == null && favorite != null) {
            mName.setText(favorite.getName());
            mCommand.setText(favorite.getCommand());
        }
        view.findViewById(R.id.b_ok).setOnClickListener(v -> onSave());
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> dismiss());
    }

    private void onSave() {
        final String name = mName.getText().toString().trim();
        final String command = mCommand.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(command)) {
            Toast.makeText(getActivity(), R.string.mandatory_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        final FavoriteItem old = getFavorite();
        // The user id is read before the transaction and is stamped only on newly created records.
        final String userId = PreferenceSettings.from(getActivity()).getRsId();
        RealmUtils.safeTransaction(getActivity(), "ussd_favorites.realm", realm -> {
            RealmUSSDFavorite item = null;
            if (old != null) {
                // The same key FavoriteCommandsFmt uses to remove a shortcut.
                item = realm.where(RealmUSSDFavorite.class)
                        .equalTo("timestamp", old.getTimestamp())
                        .equalTo("name", old.getName())
                        .findFirst();
            }
            // When nothing matches, because a shortcut is being added or because the edited one is
            // gone, a new record is created; for example, editing a shortcut that was removed in
            // the meantime saves it again as a new one.
            if (item == null) {
                item = realm.createObject(RealmUSSDFavorite.class);
                item.setUserId(userId);
                item.setTimestamp(System.currentTimeMillis());
            }
            item.setName(name);
            item.setCommand(command);
        });
        // The dialog is dismissed as soon as the transaction call returns.
        dismiss();
    }
}
