/*
 * Entry under the MEMBER menu, next to the commission and member registration items, that shows
 * the levelling page in WebViewActivity. It is always available and has no icon. Selection logs
 * stat_menu_member_levelling, then opens the page with the extra true argument, as the commission
 * item does.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.NetConstants;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.web.WebViewActivity;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MemberLevellingMenuItem implements MenuItem, NetConstants {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.levelling;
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
        StatUtils.logEvent(activity.getString(R.string.stat_menu_member_levelling));
        WebViewActivity.startActivity(activity, "https://portal.example/web/srilevel.asp", true);
    }
}
