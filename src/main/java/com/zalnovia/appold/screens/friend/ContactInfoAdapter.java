package com.zalnovia.appold.screens.friend;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.event.OnContactInfoEvent;
import com.zalnovia.appold.domain.event.OnTopUpForContactEvent;
import com.zalnovia.appold.domain.friends.ContactInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Friends who use the app. A tap on the row asks for the contact menu, the top-up button goes to
 * the top-up screen; both are posted on the EventBus for the host.
 */
public class ContactInfoAdapter extends RecyclerView.Adapter<ContactInfoAdapter.VH> {

    static class VH extends RecyclerView.ViewHolder {
        private final TextView mName;
        private final TextView mPhone;
        private final View mTopUp;

        VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            mPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTopUp = itemView.findViewById(R.id.b_top_up);
        }
    }

    /**
     * Kept by reference: the host changes the list and notifies.
     */
    @NonNull
    private final List<ContactInfo> mContacts;

    public ContactInfoAdapter(@NonNull List<ContactInfo> contacts) {
        mContacts = contacts;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contact_info, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final ContactInfo contact = mContacts.get(position);
        holder.mName.setText(contact.getDisplayName());
        holder.mPhone.setText(contact.getPhone());
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new OnContactInfoEvent(contact)));
        holder.mTopUp.setOnClickListener(v -> EventBus.getDefault().post(new OnTopUpForContactEvent(contact)));
    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }
}
