/*
 * Entry under the ADMIN menu that opens the invite screen; it is always available and has no icon.
 * Selection logs stat_menu_invite, then hands the activity to InviteActivity.openInviteActivity.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.share.InviteActivity;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InviteShareMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.invite_share;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.ADMIN;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        StatUtils.logEvent(activity.getString(R.string.stat_menu_invite));
        // The cast requires the host to be a GeneralActivity. Any other FragmentActivity makes it
        // throw ClassCastException, and by then the stat event has already been logged.
        InviteActivity.openInviteActivity((GeneralActivity) activity);
    }
}
