/*
 * Shows voucher groups as grid rows, each with an image loaded by Picasso and a description, and
 * reports taps to a listener given at construction. setGroups replaces the whole backing list and
 * redraws every row. Each bind stores the group in the row view's tag, so the click handler reads
 * whichever group the row shows at tap time rather than a captured position.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.voucher.VoucherGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VoucherGroupsAdapter extends RecyclerView.Adapter<VoucherGroupsAdapter.VH> {

    @NonNull
    private final List<VoucherGroup> groups = new ArrayList<>();
    @NonNull
    private final Context context;
    @NonNull
    private final OnGroupClickListener listener;

    public VoucherGroupsAdapter(@NonNull Context context, @NonNull OnGroupClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so a later change to the caller's list does
     * not show until setGroups is called again.
     */
    public void setGroups(@NonNull List<VoucherGroup> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.li_provider, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        VoucherGroup group = groups.get(position);
        // A group with an empty image path gets the placeholder directly. Any pending Picasso
        // request for this recycled view is cancelled first, so an earlier group's image cannot
        // land on it later.
        if (group.getImage().isEmpty()) {
            Picasso.with(context).cancelRequest(holder.icon);
            holder.icon.setImageResource(R.drawable.ic_image_placeholder);
        } else {
            // The placeholder shows while loading and after a failed load, so a recycled row does
            // not keep the previous group's picture in either case.
            Picasso.with(context)
                    .load(group.getImage())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(holder.icon);
        }
        holder.name.setText(group.getDescription());
        holder.itemView.setTag(group);
        holder.itemView.setOnClickListener(v -> listener.onGroupClicked((VoucherGroup) v.getTag()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        @NonNull
        private ImageView icon;
        @NonNull
        private TextView name;

        public VH(@NonNull View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public interface OnGroupClickListener {
        void onGroupClicked(@NonNull VoucherGroup group);
    }
}
