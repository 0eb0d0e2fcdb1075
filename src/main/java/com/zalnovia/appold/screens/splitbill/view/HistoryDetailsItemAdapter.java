/*
 * Builds one row view for each item of a split bill's history details. A row shows the friend
 * name, the formatted amount, a colored status label, an optional reject note and an optional
 * change-status button. The class extends no adapter base. A caller uses getCount for the size and
 * getView for each position, and every getView call inflates a fresh view with no recycling.
 * Pressing a row's action button passes that row's item to the IChangeStatusPressed listener.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;
import com.zalnovia.appold.screens.splitbill.presenter.IChangeStatusPressed;

import java.util.List;

public class HistoryDetailsItemAdapter {

    private final static int RES_ID = R.layout.li_sb_history_detail_item;

    @NonNull
    private Context mContext;
    @NonNull
    private final IChangeStatusPressed mChangeStatusListener;
    @NonNull
    private final List<SBHistoryDetailsUI.Item> mItems;


    public HistoryDetailsItemAdapter(
            @NonNull Context context,
            @NonNull List<SBHistoryDetailsUI.Item> items,
            @NonNull IChangeStatusPressed changeStatusListener) {
        // The list is kept by reference, so later changes to the caller's list show up in getCount
        // and getView.
        mItems = items;
        mContext = context;
        mChangeStatusListener = changeStatusListener;
    }

    /*
    * Inflates the composite row view
    */
    @NonNull
    public View getView(int position, @NonNull ViewGroup parent) {
        // The position must be from 0 to getCount()-1; List.get throws for anything outside that
        // range.
        final SBHistoryDetailsUI.Item item = mItems.get(position);
        View resultView = LayoutInflater.from(mContext).inflate(RES_ID, parent, false);

        final TextView name = (TextView) resultView.findViewById(R.id.tv_item_name);
        final TextView status = (TextView) resultView.findViewById(R.id.tv_item_status);
        final TextView amount = (TextView) resultView.findViewById(R.id.tv_item_split_amount);
        final TextView note = (TextView)resultView.findViewById(R.id.tv_item_reject_note);
        final View actionBtn = resultView.findViewById(R.id.b_item_action);

        name.setText(item.getFriendName());
        amount.setText(mContext.getResources().getString(R.string.rp_price, item.getAmount()));

        // Status strings are matched exactly and case-sensitively. Any value other than "Paid" or
        // "Denied", including null, is shown as unpaid in red. For example, a status of "paid"
        // falls through to the unpaid branch.
        if ("Paid".equals(item.getStatus())){
            status.setText(R.string.sb_status_paid);
            status.setTextColor(mContext.getResources().getColor(R.color.debt_green));
        } else
        if ("Denied".equals(item.getStatus())) {
            status.setText(R.string.sb_status_denied);
            status.setTextColor(mContext.getResources().getColor(R.color.debt_red));
        } else{
            status.setText(R.string.sb_status_unpaid);
            status.setTextColor(mContext.getResources().getColor(R.color.debt_red));
        }

        // A null or empty reject message hides the note. The text is still set afterwards, so the
        // hidden view holds the formatted string anyway.
        note.setVisibility(TextUtils.isEmpty(item.getRejectMessage())? View.GONE : View.VISIBLE);
        note.setText(mContext.getResources().getString(R.string.sb_item_note_reject, item.getRejectMessage()));


        if (item.isShowChangeStatusBtn()){
            actionBtn.setVisibility(View.VISIBLE);
            // The listener receives the same item instance this row was built from.
            actionBtn.setOnClickListener(v -> {
                mChangeStatusListener.onChangeStatusPressed(item);
            });
        } else {
            actionBtn.setVisibility(View.GONE);
        }
        return resultView;
    }

    /**
     * Gets number of items in this adapter.
     *
     * @return items count
     */
    public int getCount() {
        return mItems.size();
    }
}
