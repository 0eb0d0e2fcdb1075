/*
 * Refreshes user info by asking the main tabs activity to update itself, and does nothing if it
 * was built with a null activity.
 */
package com.zalnovia.appold.business.userinfo;

import android.support.annotation.Nullable;

import com.zalnovia.appold.screens.main.MainTabsActivity;

@Deprecated
public class UserInfoInteractorImpl implements IUserInfoInteractor {

    @Nullable
    private MainTabsActivity mActivity;

    public UserInfoInteractorImpl(@Nullable MainTabsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void updateUserInfo() {
        if (mActivity != null) {
            // runOnUiThread moves the update onto the activity's UI thread, whichever thread calls
            // this method.
            mActivity.runOnUiThread(() -> mActivity.updateUserInfo(true));
        }
    }
}
