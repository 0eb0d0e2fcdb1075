/*
 * Feeds a RecyclerView with one filter header followed by the split bill history rows. Position 0
 * is always the filter spinner, and each position n above 0 shows history element n-1, so the item
 * count is the number of elements plus one. Picking a spinner entry reports its index to
 * IHistoryFilterSelection. Row clicks are handled by HistoryItemAdapterVH through
 * IHistoryItemSelection. setItems and setFilterStatuses replace their data and refresh the whole
 * list.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.zalnovia.app.R;
import com.zalnovia.appold.adapters.SpinnerAdapter;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.presenter.IHistoryFilterSelection;
import com.zalnovia.appold.screens.splitbill.presenter.IHistoryItemSelection;

import java.util.ArrayList;
import java.util.List;

public class HistoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemSelectedListener {

    /**
     * This is the number of rows before the first history element. It is subtracted to turn an
     * adapter position into an element index.
     */
    private static final int COUNT_OF_HEADERS = 1;
    private static final int TYPE_FILTER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * This index is applied to the spinner only when the spinner is rebuilt for a changed status
     * list.
     */
    private int mFilterIndex;


    @NonNull
    private final List<SBHistoryItemUI> mElementList = new ArrayList<>();
    @NonNull
    private List<String> mFilterStatuses = new ArrayList<>();
    @NonNull
    private IHistoryItemSelection mItemListener;
    @NonNull
    private IHistoryFilterSelection mFilterListener;
    @NonNull
    private Context mContext;

    public HistoryItemAdapter(@NonNull Context context,
                              @NonNull IHistoryItemSelection itemListener,
                              @NonNull IHistoryFilterSelection filterListener) {
        mContext = context;
        mItemListener = itemListener;
        mFilterListener = filterListener;
    }

    public void setItems(@NonNull List<SBHistoryItemUI> elements) {
        mElementList.clear();
        // The elements are copied into this adapter's own list, so later edits to the caller's
        // list have no effect until setItems is called again.
        mElementList.addAll(elements);
        notifyDataSetChanged();
    }

    public void setFilterStatuses(@NonNull List<String> filterStatuses, int filterIndex) {
        mFilterIndex = filterIndex;
        // The list is copied so that edits to the caller's list cannot change what the spinner tag
        // is compared against.
        mFilterStatuses = new ArrayList<>(filterStatuses);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FILTER){
            return new VHStatus(LayoutInflater.from(mContext).inflate(R.layout.li_sb_history_filter, parent, false));
        }else{
            return new HistoryItemAdapterVH(LayoutInflater.from(mContext).inflate(R.layout.li_sb_history, parent, false),
                    mItemListener);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_FILTER;
        } else{
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FILTER){
            bind((VHStatus) holder);
        }else{
            // For example, adapter position 3 binds element 2.
            bind(((HistoryItemAdapterVH) holder), position - COUNT_OF_HEADERS);
        }
    }

    private void bind(@NonNull VHStatus holder) {
        // The spinner's tag holds the list it was last built from. List.equals compares contents,
        // so a rebind with an equal list keeps the current spinner and its selection rather than
        // resetting it to mFilterIndex. A list with different contents rebuilds the spinner.
        if (!mFilterStatuses.equals(holder.mFilterStatus.getTag())) {
            holder.mFilterStatus.setAdapter(new SpinnerAdapter(mContext, mFilterStatuses));
            holder.mFilterStatus.setSelection(mFilterIndex);
            holder.mFilterStatus.setOnItemSelectedListener(this);
            holder.mFilterStatus.setTag(mFilterStatuses);
        }
    }

    private void bind(@NonNull HistoryItemAdapterVH holder, int position) {
        // A position outside the list is skipped, so such a holder keeps whatever it was bound to
        // before.
        if (position >= 0 && position < mElementList.size()) {
            holder.bind(mElementList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty history still yields one row, the filter header.
        return mElementList.size() + COUNT_OF_HEADERS;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is the spinner index, which follows the order of mFilterStatuses.
        mFilterListener.onApplyFilter(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // ignore this kind of selection
    }

    static class VHStatus extends RecyclerView.ViewHolder {

        private Spinner mFilterStatus;

        public VHStatus(View itemView) {
            super(itemView);
            mFilterStatus = (Spinner) itemView.findViewById(R.id.sp_status);
        }
    }
}
