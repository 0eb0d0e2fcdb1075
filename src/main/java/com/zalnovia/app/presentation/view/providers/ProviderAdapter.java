/*
 * RecyclerView adapter that shows providers as an icon plus a name and reports taps through
 * ProviderClickListener. update replaces the whole list and redraws every row. Each bound row
 * stores its Provider in the view tag, and the click handler reads the provider back from that
 * tag. Icons are loaded with Picasso, and the placeholder drawable is shown while loading and on
 * failure.
 */
package com.zalnovia.app.presentation.view.providers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.Provider;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.VH> {

    /**
     * Owned by the adapter: update copies the caller's elements into it, so later changes to the
     * caller's list have no effect.
     */
    @NonNull
    private final List<Provider> providers;
    @NonNull
    private final Context context;
    @NonNull
    private final ProviderClickListener listener;

    public ProviderAdapter(@NonNull final Context context,
                           @NonNull final ProviderClickListener listener) {
        providers = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clears and refills in place, then notifyDataSetChanged rebinds every visible row; an empty
     * input list empties the grid.
     */
    public void update(@NonNull final List<Provider> products) {
        providers.clear();
        providers.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent,
                                 final int viewType) {
        return new VH(LayoutInflater.from(context)
                                    .inflate(R.layout.li_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder,
                                 final int position) {
        Provider provider = providers.get(position);
        Picasso.with(context)
               .load(provider.getImage())
               .placeholder(R.drawable.ic_image_placeholder)
               .error(R.drawable.ic_image_placeholder)
               .into(holder.icon);
        holder.name.setText(provider.getProviderName());
        // The tag is rewritten on every bind, so a recycled row's click always reports the
        // provider it currently shows, not the one it showed before.
        holder.itemView.setTag(provider);
        holder.itemView.setOnClickListener(v -> listener.onProviderClicked((Provider) v.getTag()));
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    /**
     * Holds the icon and name views found once per inflated row, so binding does no lookups.
     */
    public final static class VH extends RecyclerView.ViewHolder {

        @NonNull
        private ImageView icon;

        @NonNull
        private TextView name;

        public VH(@NonNull final View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public interface ProviderClickListener {

        void onProviderClicked(@NonNull final Provider provider);
    }
}
