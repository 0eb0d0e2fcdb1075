/*
 * Base dialog for creating or editing a saved favorite transaction in the Realm file
 * favorites.realm. Subclasses supply the field-entry child fragment, the check that its fields are
 * filled, the transaction type and the way parameters are written. The Realm is opened in onAttach
 * and closed in onDetach, so queries and writes belong between those two callbacks. The arguments
 * carry an optional favorite timestamp, which selects an existing record for the current user and
 * type, an optional history transaction id, and a field state passed to a newly created child.
 * Submit validates the input, then saves and dismisses through RealmUtils.safeTransaction.
 */
package com.zalnovia.appold.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

import java.io.Serializable;

public abstract class FavoriteDialog<FF extends Fragment> extends GeneralDialog {

    private static final String ARG_FIELD_STATE = "ARG_FIELD_STATE";
    private static final String ARG_FAV_TIMESTAMP = "ARG_FAV_TIMESTAMP";
    private static final String ARG_TRX_ID = "ARG_TRX_ID";

    /**
     * Fills the arguments and shows the dialog, tagged with the concrete class name. The timestamp
     * is stored only when it is non-null. For example, a null timestamp makes onCreate read 0,
     * getFavorite returns null, and saving creates a new record.
     */
    public static <T extends FavoriteDialog> void show(@NonNull T dialog,
                                                       @NonNull FragmentManager fm,
                                                       @Nullable Long favTimestamp,
                                                       @Nullable String historyTrxId,
                                                       @NonNull Serializable state) {
        dialog.setArguments(new Bundle());
        if (favTimestamp != null) {
            dialog.getArguments().putLong(ARG_FAV_TIMESTAMP, favTimestamp);
        }
        dialog.getArguments().putString(ARG_TRX_ID, historyTrxId);
        dialog.getArguments().putSerializable(ARG_FIELD_STATE, state);
        dialog.show(fm, dialog.getClass().getName());
    }

    private Realm mRealm;
    private FF mFields;
    private EditText mFavName;
    /**
     * Timestamp of the favorite being edited. A value of 0 or less means a new favorite; otherwise
     * it is the key used to find the record.
     */
    private long mFavTime;
    @Nullable
    private String mHistoryTrxId;

    /**
     * Null until onViewCreated has found or created the child fragment.
     */
    @Nullable
    public FF getFields() {
        return mFields;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each attach opens a Realm instance, which the close in onDetach balances.
        mRealm = Realm.getInstance(activity, "favorites.realm");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFavTime = getArguments().getLong(ARG_FAV_TIMESTAMP, 0);
            mHistoryTrxId = getArguments().getString(ARG_TRX_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_edit_favorite, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFavName = (EditText) view.findViewById(R.id.et_template_name);
        view.findViewById(R.id.b_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });
        view.findViewById(R.id.b_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });

        RealmFavoriteTransaction favorite = getFavorite();
        if (favorite != null) {
            mFavName.setText(favorite.getName());
        }

        Serializable state = null;
        if (getArguments() != null) {
            state = getArguments().getSerializable(ARG_FIELD_STATE);
        }
        // The child is looked up first because after recreation the child fragment manager
        // restores it, and adding it unconditionally would put a second fields fragment in the
        // container. The saved state is used only when a fresh child is created.
        mFields = (FF) getChildFragmentManager().findFragmentById(R.id.frame_template_fields);
        if (mFields == null) {
            mFields = createFieldsFragment(state);
            getChildFragmentManager().beginTransaction().add(R.id.frame_template_fields,
                    mFields).commit();
        }
    }

    @Override
    public void onDetach() {
        mRealm.close();
        super.onDetach();
    }

    @Nullable
    private RealmFavoriteTransaction getFavorite() {
        // An existing favorite is matched by the current user id, the subclass's transaction type
        // and the timestamp. findFirst yields the first match or null.
        return (mFavTime <= 0) ? null : mRealm.where(RealmFavoriteTransaction.class)
                .equalTo("userId",
                        PreferenceSettings.from(getActivity()).getRsId())
                .equalTo("type", getTransactionType())
                .equalTo("timestamp", mFavTime)
                .findFirst();
    }

    private void onCancel() {
        dismiss();
    }

    protected abstract boolean isFieldsFilled();

    protected void onSubmit() {
        // The name must be non-empty and the subclass check must pass. Otherwise an alert is shown
        // and nothing is written.
        if (TextUtils.isEmpty(mFavName.getText()) || !isFieldsFilled()) {
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.mandatory_fields))
                    .createAndShow(getActivity().getSupportFragmentManager());
            return;
        }
        // The save and the dismiss run through RealmUtils.safeTransaction on mRealm, the same
        // instance that saveFavoriteSafe writes through.
        RealmUtils.safeTransaction(mRealm, new RealmUtils.TransactionListener() {
            @Override
            public void makeTransaction(Realm realm) {
                saveFavoriteSafe();
                dismiss();
            }
        });
    }

    private void saveFavoriteSafe() {
        // A missing favorite gets a new record keyed by the current time, with the subclass type
        // and the user id. The history transaction id is set only on a new record, and only when
        // one is present.
        RealmFavoriteTransaction favorite = getFavorite();
        if (favorite == null) {
            favorite = mRealm.createObject(RealmFavoriteTransaction.class);
            favorite.setTimestamp(System.currentTimeMillis());
            favorite.setType(getTransactionType());
            favorite.setUserId(PreferenceSettings.from(getActivity()).getRsId());
            if (mHistoryTrxId != null) {
                favorite.setTransactionId(mHistoryTrxId);
            }
        }
        // The name is overwritten and the params list is cleared on every save, so onSaveFavorite
        // must write the full parameter set each time.
        favorite.setName(mFavName.getText().toString());
        favorite.getParams().clear();
        onSaveFavorite(mRealm, favorite);
    }

    /**
     * Called only when no fields fragment is already in the container. state is null when the
     * arguments are absent.
     */
    @NonNull
    protected abstract FF createFieldsFragment(@Nullable Serializable state);

    protected abstract void onSaveFavorite(@NonNull Realm realm, @NonNull RealmFavoriteTransaction trx);

    protected abstract int getTransactionType();

}
