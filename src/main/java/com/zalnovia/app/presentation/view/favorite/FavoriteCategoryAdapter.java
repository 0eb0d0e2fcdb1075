/*
 * RecyclerView adapter listing favorite categories by title. setCategories replaces the held items
 * with a copy of the given list and redraws every row. Each bound row stores its item as the view
 * tag, and a click reads that tag back and reports the item to the OnCategoryListener.
 */
package com.zalnovia.app.presentation.view.favorite;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.model.favorite.FavoriteCategoryUI;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCategoryAdapter extends RecyclerView.Adapter<FavoriteCategoryAdapter.VH> {

    @NonNull private final List<FavoriteCategoryUI> categories = new ArrayList<>();
    @NonNull private final Context context;
    @NonNull private final OnCategoryListener listener;

    public FavoriteCategoryAdapter(@NonNull Context context, @NonNull OnCategoryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setCategories(@NonNull List<FavoriteCategoryUI> categories) {
        // Copying into the adapter's own list means later changes to the caller's list do not show
        // until setCategories is called again.
        this.categories.clear();
        this.categories.addAll(categories);
        // A whole-set refresh, with no diffing, rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.li_favorite_category, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final FavoriteCategoryUI item = categories.get(position);
        holder.title.setText(item.getTitle());
        // The click handler reads the tag rather than the position, so a recycled row reports the
        // item most recently bound to it.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(v -> listener.onCategoryClicked((FavoriteCategoryUI) v.getTag()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Caches the row's title view once at creation so binding skips repeated lookups.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        @NonNull private TextView title;

        public VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }

    }

    public interface OnCategoryListener {

        void onCategoryClicked(@NonNull FavoriteCategoryUI category);

    }

}
