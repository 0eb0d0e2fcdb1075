/*
 * Fragment that shows one static manual page by inflating the layout whose resource id it stores
 * in its arguments. getInstance is the way to create it; a fragment created without that id fails
 * when its view is created.
 */
package com.zalnovia.app.presentation.view.manual;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ManualPageFragment extends Fragment {
    private static final String ARG_LAYOUT_ID = "ARG_LAYOUT_ID";
    /**
     * Sentinel returned when the argument is absent.
     */
    private static final int NO_LAYOUT_ID = -1;

    /**
     * Storing the id in the arguments bundle lets it survive when the system recreates the
     * fragment from saved state.
     */
    @NonNull
    public static Fragment getInstance(@LayoutRes int layoutResId) {
        Fragment result = new ManualPageFragment();
        result.setArguments(new Bundle());
        result.getArguments().putInt(ARG_LAYOUT_ID, layoutResId);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing id reads as -1, which is rejected below instead of being passed to inflate.
        final int resId = getArguments().getInt(ARG_LAYOUT_ID, NO_LAYOUT_ID);
        if (resId == NO_LAYOUT_ID) {
            throw new RuntimeException("Layout is not set for manual screen.");
        }

        return inflater.inflate(resId, container, false);
    }
}
