/*
 * Cicerone navigator for the downline activity: screen key "INIT" becomes a
 * RegisterDownLineFragment, and every other key, with its data, falls through to CAppNavigator's
 * createFragment.
 */
package com.zalnovia.app.presentation.view.downline;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.utils.cicirone.CAppNavigator;

public class DownLineNavigator extends CAppNavigator {

    public DownLineNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        return "INIT".equals(screenKey) ? new RegisterDownLineFragment() : super.createFragment(screenKey, data);
    }

}
