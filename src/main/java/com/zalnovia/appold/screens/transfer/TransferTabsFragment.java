/*
 * Configures the shared payment tab screen for transfers. It supplies the screen id, the fragment
 * classes for the form, history and favorites tabs, the form's arguments, and the title of the
 * first tab.
 */
package com.zalnovia.appold.screens.transfer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.AbstractPaymentTabsFragment;
import com.zalnovia.appold.update.Sequence;

/**
 * Tab screen for transfers: the form as first tab, plus history and favorites tabs.
 */
public class TransferTabsFragment extends AbstractPaymentTabsFragment {

    /**
     * Taken once, when the class loads, so every instance reports the same id.
     */
    public static final int SCREEN_ID = Sequence.get().nextInt();

    public static TransferTabsFragment getInstance() {
        return new TransferTabsFragment();
    }

    @Override
    protected int getScreenId() {
        return SCREEN_ID;
    }

    @Override
    protected Class<? extends Fragment> getFirstTabFmt() {
        return TransferFragment.class;
    }

    @Nullable
    @Override
    protected Bundle getFirstTabBundle() {
        // Only the arguments of a TransferFragment built with no value are kept, and the instance
        // is thrown away. The cast selects the String overload of getInstance.
        return TransferFragment.getInstance((String) null).getArguments();
    }

    @Override
    protected Class<? extends Fragment> getHistoryTabFmt() {
        return TransferHistoryFragment.class;
    }

    @Override
    protected Class<? extends Fragment> getFavoriteTabFmt() {
        return TransferFavoritesFragment.class;
    }

    @Override
    protected int getFirstTabName() {
        return R.string.transfer_balance;
    }

}
