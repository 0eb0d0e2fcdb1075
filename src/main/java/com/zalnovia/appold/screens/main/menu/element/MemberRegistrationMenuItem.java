/*
 * Entry under the MEMBER menu, titled by menu_member_registration, that opens DownLineActivity; it
 * is always available and has no icon. Selection logs stat_menu_member_registration, then starts
 * the activity with an explicit intent, leaving the current screen in the back stack.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.Constants;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.downline.DownLineActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MemberRegistrationMenuItem implements MenuItem, Constants {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.menu_member_registration;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }


    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.MEMBER;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        StatUtils.logEvent(activity.getString(R.string.stat_menu_member_registration));
        activity.startActivity(new Intent(activity, DownLineActivity.class));
    }
}
