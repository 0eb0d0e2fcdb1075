/*
 * Base list adapter that shows Realm-backed favorites as rows with a name, a description and an
 * overflow button. getView binds each row through the subclass's bindViewHolder. Tapping a row
 * passes its item to onSelectElement, while the overflow button opens a popup offering edit and
 * remove, carrying the item converted by convertItemFromRealm. Edit calls onEditElement. Remove
 * shows a confirmation dialog with request code REQ_DELETE_FAVORITE and the favorite in its
 * arguments, leaving the deletion to whatever handles that result.
 */
package com.zalnovia.appold.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.Favorite;
import com.zalnovia.appold.update.Sequence;
import com.zalnovia.appold.view.Popup;

import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractFavoriteAdapter<T extends RealmObject, K extends Favorite> extends RealmBaseAdapter<T>
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static final String ARG_FAVORITE = "ARG_FAVORITE";
    /**
     * Taken once from Sequence when the class loads; the dialog result is matched against this
     * code.
     */
    public static final int REQ_DELETE_FAVORITE = Sequence.get().nextInt();
    /**
     * Holds the open popup, so opening another one or picking an option dismisses it first.
     */
    @Nullable
    private Popup mPopupWindow;
    protected GeneralActivity mActivity;
    /**
     * Reads the position stored in the row's holder, so a recycled row selects the item it
     * currently shows.
     */
    private View.OnClickListener mOpenListener = v -> {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (viewHolder != null)
            onSelectElement(getItem(viewHolder.position));
    };

    /**
     * Public constructor
     *
     * @param context the context
     */
    public AbstractFavoriteAdapter(GeneralActivity context, RealmResults<T> realmResults) {
        super(context, realmResults, false);
        mActivity = context;
    }

    public static class ViewHolder {
        public TextView mName;
        public TextView mDescription;
        public int position;
        public View mMore;

        protected ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View outView = null;
        AbstractFavoriteAdapter.ViewHolder holder = null;

        if (convertView == null) {
            outView = LayoutInflater.from(context).inflate(R.layout.li_favorite, parent, false);
        } else {
            holder = (AbstractFavoriteAdapter.ViewHolder) convertView.getTag();
            outView = convertView;
        }
        // A recycled view without a holder tag is treated like a freshly inflated one.
        if (holder == null) {
            holder = new AbstractFavoriteAdapter.ViewHolder();
            holder.mName = (TextView) outView.findViewById(R.id.favorite_name);
            holder.mDescription = (TextView) outView.findViewById(R.id.favorite_description);
            holder.mMore = outView.findViewById(R.id.ib_more_overflow);

            outView.setTag(holder);
        }
        holder.position = position;
        // The position is stored as an Integer tag, which onClick reads back to find the item.
        holder.mMore.setTag(position);
        holder.mMore.setOnClickListener(this);

        bindViewHolder(holder, getItem(position));

        outView.setOnClickListener(mOpenListener);

        return outView;
    }

    @Override
    public void onClick(View view) {
        Integer itemPosition = (Integer) view.getTag();
        // A missing tag yields no item, and then no popup opens.
        T item = itemPosition == null ? null : getItem(itemPosition);
        if (item != null) {
            List<String> items = new ArrayList<>();
            items.add(context.getString(R.string.edit));
            items.add(context.getString(R.string.remove));
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
            // The adapter serves as the popup's item listener, so choosing an option lands in
            // onItemClick.
            mPopupWindow = new Popup(context, items, this, convertItemFromRealm(item));
            mPopupWindow.showAsDropDown(view);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Expects the clicked list's tag to hold the converted favorite; the cast is unchecked.
        K item = (K) parent.getTag();
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        // Positions follow the order built in onClick: 0 is edit and 1 is remove, and any other
        // position only dismisses the popup.
        switch (position) {
            case 0:
                onEditElement(item);
                break;
            case 1:
                Bundle args = new Bundle();
                args.putSerializable(ARG_FAVORITE, item);
                ConfirmationDialog.showSingle(mActivity.getSupportFragmentManager(), context.getString(R.string.conf_remove_favorite, item.getName()), REQ_DELETE_FAVORITE, args);
                break;
        }
    }


    protected abstract K convertItemFromRealm(T item);

    protected abstract void bindViewHolder(ViewHolder holder, T account);

    protected abstract void onSelectElement(T item);

    protected abstract void onEditElement(K item);
}
