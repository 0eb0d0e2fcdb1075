/*
 * Holds the views of one split bill history row and fills them from an SBHistoryItemUI. The row
 * shows the date, the amount formatted with the rp_price string, the description, and the status
 * title in its color. The bound item is stored as the row's tag, and a click reads it back and
 * passes it to IHistoryItemSelection.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.presenter.IHistoryItemSelection;

public class HistoryItemAdapterVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView mDate;
    private TextView mAmount;
    private TextView mDescription;
    private TextView mStatus;
    @NonNull
    private IHistoryItemSelection mItemListener;

    HistoryItemAdapterVH(@NonNull View itemView,
                         @NonNull IHistoryItemSelection itemListener) {
        super(itemView);
        mDate = (TextView) itemView.findViewById(R.id.tv_date);
        mAmount = (TextView) itemView.findViewById(R.id.tv_amount);
        mDescription = (TextView) itemView.findViewById(R.id.tv_description);
        mStatus = (TextView) itemView.findViewById(R.id.tv_status);
        mItemListener = itemListener;
    }

    public void bind(@NonNull SBHistoryItemUI item) {
        mDate.setText(item.getDateStr());
        mAmount.setText(itemView.getResources().getString(R.string.rp_price, item.getAmount()));
        mDescription.setText(item.getDescription());
        mStatus.setText(item.getStatusTitle());
        // getStatusColor is used as a color resource id, which is resolved here into the actual
        // color.
        mStatus.setTextColor(itemView.getResources().getColor(item.getStatusColor()));
        itemView.setOnClickListener(this);
        itemView.setTag(item);
    }

    @Override
    public void onClick(View view) {
        // The item is read from the tag at click time, so a recycled holder reports the item from
        // its latest bind.
        if (view.getTag() instanceof SBHistoryItemUI) {
            mItemListener.onHistoryItemSelected(((SBHistoryItemUI) view.getTag()));
        }
    }
}
