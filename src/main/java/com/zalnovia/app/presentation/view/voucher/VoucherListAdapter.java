/*
 * Shows voucher prices as list rows, each with an image and one text built from the description
 * and price, and reports taps to a listener given at construction. setVouchers replaces the
 * backing list and redraws all rows. The row view's tag holds the bound item, so a tap reports
 * whichever item the row shows at that moment. The view holder binds the image and the text.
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
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VH> {

    @NonNull
    private final List<VoucherPrice> vouchers = new ArrayList<>();
    @NonNull
    private final Context context;
    @NonNull
    private final OnVoucherClickListener listener;

    public VoucherListAdapter(@NonNull Context context, @NonNull OnVoucherClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so a later change to the caller's list shows
     * only after the next setVouchers call.
     */
    public void setVouchers(@NonNull List<VoucherPrice> vouchers) {
        this.vouchers.clear();
        this.vouchers.addAll(vouchers);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.li_voucher, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        VoucherPrice item = vouchers.get(position);
        holder.bind(item);
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(v -> listener.onVoucherClicked((VoucherPrice) v.getTag()));
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        @NonNull
        private ImageView image;
        @NonNull
        private TextView price;

        public VH(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            price = (TextView) itemView.findViewById(R.id.price);
        }

        public void bind(@NonNull VoucherPrice voucherPrice) {
            if (!voucherPrice.getImage().isEmpty()) {
                Picasso.with(itemView.getContext())
                        .load(voucherPrice.getImage())
                        .into(image);
            } else {
                // An empty image path cancels any pending load for this recycled view and clears
                // the image, so an earlier voucher's picture cannot appear on it.
                Picasso.with(itemView.getContext()).cancelRequest(image);
                image.setImageDrawable(null);
            }
            // The format string resource takes the description and then the price as its two
            // arguments.
            String voucherDescription = itemView.getResources().getString(
                    R.string.voucher_description_with_price,
                    voucherPrice.getDescription(),
                    voucherPrice.getPrice());
            price.setText(voucherDescription);
        }
    }

    public interface OnVoucherClickListener {
        void onVoucherClicked(@NonNull VoucherPrice voucherPrice);
    }
}
