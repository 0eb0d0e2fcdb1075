/*
 * Base dialog fragment that requires its host to be a GeneralActivity. It gives subclasses that
 * activity's spice manager, application object and loader. While resumed, it is registered on both
 * the Otto bus and the default EventBus. The EventBus registration is sticky, so previously posted
 * sticky events arrive on each resume.
 */
package com.zalnovia.appold.dialogs;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

import com.zalnovia.app.CApplication;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.tools.OttoBus;
import com.octo.android.robospice.SpiceManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

import org.jetbrains.annotations.Nullable;

public abstract class GeneralDialog extends DialogFragment {

    private boolean mHasEventBusRegistered;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing at attach time ensures that the GeneralActivity casts in the helpers below hold
        // for the attached activity.
        if (!(activity instanceof GeneralActivity)) {
            throw new RuntimeException("The attached Activity should be General Activity.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        OttoBus.get().register(this);
        // A failed EventBus registration is swallowed and recorded in the flag, so onPause
        // unregisters only when registration succeeded.
        try {
            EventBus.getDefault().registerSticky(this);
            mHasEventBusRegistered = true;
        } catch (EventBusException ignored) {
            mHasEventBusRegistered = false;
        }
    }

    @Override
    public void onPause() {
        try {
            if (mHasEventBusRegistered) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException ignored) {
        }
        // Otto is unregistered unconditionally, matching the unconditional register in onResume.
        OttoBus.get().unregister(this);
        super.onPause();
    }

    public SpiceManager getSpiceManager() {
        return ((GeneralActivity) getActivity()).getSpiceManager();
    }

    public GeneralActivity getGeneralActivity() {
        return (GeneralActivity) getActivity();
    }

    public CApplication getApplication() {
        return getGeneralActivity().getCApplication();
    }

    public void showLoader(@Nullable String message) {
        ((GeneralActivity) getActivity()).showLoader(message);
    }

    public void hideLoader() {
        ((GeneralActivity) getActivity()).hideLoader();
    }
}
