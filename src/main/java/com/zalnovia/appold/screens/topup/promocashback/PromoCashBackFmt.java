/*
 * Shows the user's cashback total and a list of cashback promos read from a local Realm database,
 * and rebuilds that list each time Realm reports a change. The Realm instance is opened in
 * onAttach and closed in onDetach. onStart sends one network request for promo items, guarded by a
 * saved loading flag, and the request listener only hides the progress view. Click listeners on
 * the detail button and on the promo rows are attached in onResume and removed in onPause. A row
 * click posts an OnShowPromoCashBackEvent carrying the row's id.
 */
package com.zalnovia.appold.screens.topup.promocashback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.otto.OnShowPromoCashBackEvent;
import com.zalnovia.appold.domain.topup.PromoItem;
import com.zalnovia.appold.domain.topup.RealmPromoItem;
import com.zalnovia.appold.network.StubRequestListener;
import com.zalnovia.appold.network.topup.GetPromoItemsRequest;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.OttoBus;
import com.octo.android.robospice.persistence.exception.SpiceException;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.Serializable;

public class PromoCashBackFmt extends GeneralFragment implements RealmChangeListener, View.OnClickListener {

    private static final String STATE = PromoCashBackFmt.class.getName() + "_STATE";

    /**
     * onStart sends the request only while mLoading is false and sets it true first. Because this
     * object is saved and restored, a recreated fragment with the flag set does not send the
     * request again.
     */
    private State mState = new State();
    private Realm mRealm;

    private View mProgress;
    private View mDetail;
    private ViewGroup mCashBackList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This instance is closed again in onDetach, so every Realm query in this class is valid
        // only between attach and detach.
        mRealm = Realm.getInstance(activity, "promo_cashback.realm");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mState = (State) savedInstanceState.getSerializable(STATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_promo_cash_back, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDetail = view.findViewById(R.id.cashback_detail_btn);
        mProgress = view.findViewById(R.id.progress);
        mCashBackList = (ViewGroup) view.findViewById(R.id.cashback_items);
        TextView cashBackValue = (TextView) view.findViewById(R.id.total_cashback_value);
        // The stored cashback value is inserted into the rp_price string resource as its single
        // argument.
        cashBackValue.setText(getString(R.string.rp_price, String.valueOf(PreferenceSettings.from(this.getActivity()).getCashBack())));

        // Fills the list once from Realm. The change listener is added only in onResume, so later
        // updates arrive through onChange.
        onChange();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mState.mLoading) {
            mState.mLoading = true;
            // The spinner is shown only when Realm holds no items yet, so a cached list stays
            // visible while the request runs.
            mProgress.setVisibility(mRealm.where(RealmPromoItem.class).count() > 0 ? View.GONE : View.VISIBLE);
            getSpiceManager().execute(new GetPromoItemsRequest(getActivity()), new RequestListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDetail.setOnClickListener(this);
        mRealm.addChangeListener(this);
        // Gives back the row click listeners that onPause cleared.
        for (int i = 0; i < mCashBackList.getChildCount(); i++) {
            mCashBackList.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onPause() {
        mDetail.setOnClickListener(null);
        mRealm.removeChangeListener(this);
        for (int i = 0; i < mCashBackList.getChildCount(); i++) {
            mCashBackList.getChildAt(i).setOnClickListener(null);
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE, mState);
    }

    @Override
    public void onDetach() {
        mRealm.close();
        super.onDetach();
    }

    @Override
    public void onChange() {
        RealmResults<RealmPromoItem> results = mRealm.where(RealmPromoItem.class).findAll();
        // The false argument asks for descending id order.
        results.sort("id", false);
        // Listeners are cleared before the rows are dropped, the same way onPause releases them.
        for (int i = 0; i < mCashBackList.getChildCount(); i++) {
            mCashBackList.getChildAt(i).setOnClickListener(null);
        }
        mCashBackList.removeAllViews();
        for (RealmPromoItem item : results) {
            mCashBackList.addView(getView(item, mCashBackList));
        }
    }

    public View getView(RealmPromoItem item, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.item_promo_cashback, parent, false);
        TextView title = (TextView) view.findViewById(R.id.promo_title);
        title.setText(item.getTitle());
        TextView description = (TextView) view.findViewById(R.id.promo_description);
        description.setText(item.getDescription());
        TextView period = (TextView) view.findViewById(R.id.promo_period);
        period.setText(item.getPeriod());
        // onClick reads this tag back as the id, so it has to stay a String.
        view.setTag(item.getId());
        // Set here as well as in onResume, so rows rebuilt by onChange while the fragment is
        // resumed are clickable at once.
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mDetail) {
            getActivity().startActivity(new Intent(getActivity(), CashBackDetailsActivity.class));
        } else {
            // Any clicked view other than mDetail is treated as a promo row.
            String id = (String) v.getTag();
            // A null or empty id posts no event.
            if (!TextUtils.isEmpty(id)) {
                OttoBus.get().post(new OnShowPromoCashBackEvent(id));
            }
        }
    }

    /** INNER CLASSES */
    private static class State implements Serializable {
        private boolean mLoading;
    }

    /**
     * Both outcomes only hide the progress view; the returned PromoItem.List is not read here.
     */
    private static class RequestListener extends StubRequestListener<PromoItem.List> {

        private PromoCashBackFmt mPromoFmt;

        public RequestListener(PromoCashBackFmt promoFmt) {
            mPromoFmt = promoFmt;
        }

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            mPromoFmt.mProgress.setVisibility(View.GONE);
        }

        @Override
        public void onRequestSuccess(PromoItem.List promoItems) {
            mPromoFmt.mProgress.setVisibility(View.GONE);
        }
    }
}
