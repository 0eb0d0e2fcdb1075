/*
 * Adapts the Realm results of USSD shortcuts for AbstractFavoriteAdapter. Each row shows the name
 * and the code. A selection asks for confirmation, and editing reopens AddFavoriteDialog with a
 * FavoriteItem copy built from the record.
 */
package com.zalnovia.appold.screens.profile;

import android.os.Bundle;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.user.FavoriteItem;
import com.zalnovia.appold.domain.user.RealmUSSDFavorite;
import com.zalnovia.appold.screens.AbstractFavoriteAdapter;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.update.Sequence;

import io.realm.RealmResults;

/**
 * The user's USSD shortcuts: a tap asks to run the code, the menu edits or removes it.
 */
public class USSDFavoritesAdapter extends AbstractFavoriteAdapter<RealmUSSDFavorite, FavoriteItem> {

    /**
     * A request code taken from Sequence once, when the class loads, so listeners must compare
     * against this field and not a literal.
     */
    public static final int CONF_REQ_EXECUTE_COMMAND = Sequence.get().nextInt();

    public USSDFavoritesAdapter(GeneralActivity context, RealmResults<RealmUSSDFavorite> realmResults) {
        super(context, realmResults);
    }

    @Override
    protected FavoriteItem convertItemFromRealm(RealmUSSDFavorite item) {
        // The copy keeps the timestamp, which AddFavoriteDialog matches together with the name to
        // find the record again.
        return new FavoriteItem(item.getName(), item.getCommand(), item.getTimestamp());
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, RealmUSSDFavorite favorite) {
        holder.mName.setText(favorite.getName());
        holder.mDescription.setText(favorite.getCommand());
    }

    @Override
    protected void onSelectElement(RealmUSSDFavorite item) {
        // The code goes in the Bundle that FavoriteCommandsFmt reads from the Otto event.
        Bundle args = new Bundle();
        args.putString("ARG_COMMAND", item.getCommand());
        // The confirmation message names the shortcut and its code; the request code and the args
        // carrying the command go along with it.
        ConfirmationDialog.showSingle(mActivity.getSupportFragmentManager(),
                mActivity.getString(R.string.msg_conf_execute_command, item.getName(), item.getCommand()),
                CONF_REQ_EXECUTE_COMMAND, args);
    }

    @Override
    protected void onEditElement(FavoriteItem item) {
        AddFavoriteDialog.openDialog(mActivity.getSupportFragmentManager(), item);
    }
}
