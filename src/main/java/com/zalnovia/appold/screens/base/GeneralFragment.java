package com.zalnovia.appold.screens.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.tools.OttoBus;
import com.octo.android.robospice.SpiceManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Base of the old fragments: the host's RoboSpice manager and loader, and registration on both
 * event buses while the fragment is resumed. Requires a GeneralActivity host.
 */
public abstract class GeneralFragment extends Fragment {

    private boolean mHasEventBusRegistered;

    @Override
    public void onResume() {
        super.onResume();
        OttoBus.get().register(this);
        // EventBus throws for a class without onEvent methods; such a fragment stays unregistered.
        try {
            EventBus.getDefault().register(this);
            mHasEventBusRegistered = true;
        } catch (EventBusException ignored) {
            mHasEventBusRegistered = false;
        }
    }

    @Override
    public void onPause() {
        if (mHasEventBusRegistered) {
            mHasEventBusRegistered = false;
            try {
                EventBus.getDefault().unregister(this);
            } catch (EventBusException ignored) {
            }
        }
        OttoBus.get().unregister(this);
        super.onPause();
    }

    public GeneralActivity getGeneralActivity() {
        return (GeneralActivity) getActivity();
    }

    public SpiceManager getSpiceManager() {
        return getGeneralActivity().getSpiceManager();
    }

    public void showLoader(@Nullable String message) {
        getGeneralActivity().showLoader(message);
    }

    public void showLoader(@Nullable String message, boolean cancellable) {
        getGeneralActivity().showLoader(message, cancellable);
    }

    public void hideLoader() {
        if (getActivity() != null) {
            getGeneralActivity().hideLoader();
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
