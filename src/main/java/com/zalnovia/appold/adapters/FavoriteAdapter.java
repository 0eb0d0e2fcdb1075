/*
 * A RecyclerView adapter that shows one header row at position 0, followed by one row per favorite
 * transaction, so every list index is offset by HEADER_COUNT. Each user action goes to
 * OnActionListener: a row click calls onSelect, the edit button onEdit, the delete button onRemove
 * and the header's add button onAdd. Rows are identified by the item's timestamp, which is stored
 * as the tag of the clicked view at bind time and read back by shared listeners. The items list is
 * kept by reference and not copied.
 */
package com.zalnovia.appold.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.screens.history.FavoriteShortDescriptionFactory;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Added in getItemCount and subtracted in onBindViewHolder, which keeps item indices in line
     * with adapter positions.
     */
    private static final int HEADER_COUNT = 1;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ELEMENT = 1;

    @NonNull
    private final Context context;

    @NonNull
    private final List<RealmFavoriteTransaction> items;

    @NonNull
    private final OnActionListener actionListener;

    /**
     * Read only when the header is bound.
     */
    private boolean showAddButton;

    public FavoriteAdapter(@NonNull Context context, @NonNull List<RealmFavoriteTransaction> items, @NonNull OnActionListener actionListener, boolean showAddButton) {
        this.context = context;
        this.items = items;
        this.actionListener = actionListener;
        this.showAddButton = showAddButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderVH(LayoutInflater.from(context).inflate(R.layout.li_favorite_header, parent, false));
        } else {
            return new VH(LayoutInflater.from(context).inflate(R.layout.li_favorite_old, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the view type and the holder class are checked, so a holder of the wrong kind is
        // skipped rather than cast.
        int viewType = getItemViewType(position);

        if (viewType == TYPE_HEADER && holder instanceof HeaderVH) {
            onBindHeader(((HeaderVH) holder));
        } else if (viewType == TYPE_ELEMENT && holder instanceof VH) {
            // For example, adapter position 3 binds item index 2. An index outside the list leaves
            // the holder unbound.
            int elementPosition = position - HEADER_COUNT;
            final RealmFavoriteTransaction item;
            if (elementPosition >= 0 && elementPosition < items.size()) {
                item = items.get(elementPosition);
            } else {
                item = null;
            }
            if (item != null) {
                onBindElement(((VH) holder), item);
            }
        }
    }

    private void onBindHeader(@NonNull HeaderVH holder) {
        // GONE also removes the button's space from the header layout.
        holder.mAddView.setVisibility(showAddButton ? View.VISIBLE : View.GONE);
        holder.mAddView.setOnClickListener(mAddListener);

    }

    /**
     * One listener instance serves every row. The row's identity comes only from the clicked
     * view's tag.
     */
    private final View.OnClickListener mAddListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            actionListener.onAdd();
        }
    };

    private final View.OnClickListener mEditListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is cast to Long and then unboxed to the listener's long parameter. This
            // relies on onBindElement having set the tag on this view.
            actionListener.onEdit((Long) v.getTag());
        }
    };

    private final View.OnClickListener mRemoveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            actionListener.onRemove((Long) v.getTag());
        }
    };

    private void onBindElement(@NonNull VH holder, @NonNull RealmFavoriteTransaction item) {
        holder.mName.setText(item.getName());
        holder.mDescription.setText(FavoriteShortDescriptionFactory.getShortDescription(item));

        // The whole row uses the adapter itself as its click listener. Its tag carries the same
        // timestamp as the edit and delete buttons.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(item.getTimestamp());

        holder.mEdit.setOnClickListener(mEditListener);
        holder.mEdit.setTag(item.getTimestamp());

        holder.mDelete.setOnClickListener(mRemoveListener);
        holder.mDelete.setTag(item.getTimestamp());


    }


    @Override
    public int getItemCount() {
        // An empty list still yields a count of 1, for the header alone.
        return items.size() + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and every later position is an element.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ELEMENT;
        }
    }


    @Override
    public void onClick(View v) {
        actionListener.onSelect((Long) v.getTag());
    }

    /**
     * Caches the view lookups for one element row from the li_favorite_old layout.
     */
    private static class VH extends RecyclerView.ViewHolder {

        private TextView mName;
        private TextView mDescription;
        private View mEdit;
        private View mDelete;

        public VH(View itemView) {

            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_template_name);
            mDescription = (TextView) itemView.findViewById(R.id.tv_description);
            mEdit = itemView.findViewById(R.id.b_edit);
            mDelete = itemView.findViewById(R.id.b_delete);

        }
    }

    private static class HeaderVH extends RecyclerView.ViewHolder {
        @NonNull
        private View mAddView;

        public HeaderVH(View itemView) {
            super(itemView);
            mAddView = itemView.findViewById(R.id.b_add_favorite);
        }
    }

    /**
     * Every id passed here is an item timestamp taken from a view tag, not a database id.
     */
    public interface OnActionListener {
        void onSelect(long id);

        void onEdit(long id);

        void onRemove(long id);

        void onAdd();
    }
}
