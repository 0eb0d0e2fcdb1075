/*
 * Tab container for the cash-out flow. It keeps the e-money flag and phone in its arguments and
 * gives the base tabs class the fragment classes for the first, history and favorites tabs, the
 * first tab's title and this screen's id.
 */
package com.zalnovia.appold.screens.cashout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.AbstractPaymentTabsFragment;
import com.zalnovia.appold.update.Sequence;

public class CashOutTabsFragment extends AbstractPaymentTabsFragment {

    private static final String ARG_IS_EM = "ARG_IS_EM";
    private static final String ARG_PHONE = "ARG_PHONE";
    /**
     * Taken once from a shared sequence when the class initialises. CashOutFragment passes it to
     * OnShowTabEvent to switch this container to its history tab.
     */
    public static final int SCREEN_ID = Sequence.get().nextInt();

    public static CashOutTabsFragment getInstance(boolean isEMoney,
                                                  @Nullable String phone) {
        CashOutTabsFragment fmt = new CashOutTabsFragment();
        fmt.setArguments(new Bundle());
        fmt.getArguments().putBoolean(ARG_IS_EM, isEMoney);
        fmt.getArguments().putString(ARG_PHONE, phone);
        return fmt;
    }

    @Override
    protected int getScreenId() {
        return SCREEN_ID;
    }

    @Override
    protected Class<? extends Fragment> getFirstTabFmt() {
        return CashOutFragment.class;
    }

    @Nullable
    @Override
    protected Bundle getFirstTabBundle() {
        // Turns the raw flag and phone into the serialized fields-state bundle that
        // CashOutFragment reads. Returns null when there are no arguments.
        return getArguments() != null
                ? CashOutFragment.createBundle(
                        getContext(),
                        getArguments().getBoolean(ARG_IS_EM, false),
                        getArguments().getString(ARG_PHONE, null) )
                : null;
    }

    @Override
    protected Class<? extends Fragment> getHistoryTabFmt() {
        return CashOutHistoryFragment.class;
    }

    @Override
    protected Class<? extends Fragment> getFavoriteTabFmt() {
        return CashOutFavoritesFragment.class;
    }

    @Override
    protected int getFirstTabName() {
        return R.string.cash_out;
    }

}
