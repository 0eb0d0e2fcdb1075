/*
 * Recycler adapter that lists inbox messages, showing the date and title of each and reporting
 * taps to a listener. The adapter keeps its own copy of the messages, replaced in full by
 * setInboxMessages. Each row's view carries its message as a tag, so a tap reports the message
 * currently bound to that row.
 */
package com.zalnovia.app.presentation.view.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.message.InboxMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InboxMessageAdapter extends RecyclerView.Adapter<InboxMessageAdapter.VH> {

    /**
     * Adapter-owned list; it changes only through setInboxMessages.
     */
    @NonNull private final List<InboxMessage> messages = new ArrayList<>();
    @NonNull private final Context context;
    @NonNull private final OnInboxMessageClickListener listener;

    public InboxMessageAdapter(@NonNull Context context, @NonNull OnInboxMessageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list do
     * not affect the rows until the next call. An empty list clears every row.
     */
    public void setInboxMessages(@NonNull List<InboxMessage> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.li_message, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        InboxMessage message = messages.get(position);
        holder.bind(message);
        // The click handler reads the tag at click time, so a recycled holder reports the message
        // it was bound to last, not the one it was created for.
        holder.itemView.setTag(message);
        holder.itemView.setOnClickListener((v) -> listener.onInboxMessageClicked((InboxMessage)v.getTag()));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * One formatter shared by every holder: month, day and year, then a 12-hour time with
         * seconds and an English AM or PM marker.
         */
        private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);

        /**
         * Looked up once per holder in the constructor instead of on every bind.
         */
        @NonNull private TextView date;
        @NonNull private TextView title;

        public VH(View itemView) {
            super(itemView);
            date = (TextView)itemView.findViewById(R.id.date);
            title = (TextView)itemView.findViewById(R.id.title);
        }

        public void bind(@NonNull InboxMessage message) {
            date.setText(DATE_FORMAT.format(message.getTime()));
            title.setText(message.getTitle());
        }
    }

    /**
     * Callback for a tapped row; it always receives the non-null message from that row's tag.
     */
    public interface OnInboxMessageClickListener {
        void onInboxMessageClicked(@NonNull InboxMessage message);
    }

}
