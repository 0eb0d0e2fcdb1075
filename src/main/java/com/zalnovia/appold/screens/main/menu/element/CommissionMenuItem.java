/*
 * Entry under the MEMBER menu that shows the commission page in the app's WebViewActivity; it is
 * always available and has no icon. Selection logs stat_menu_commission before opening the page.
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

public class CommissionMenuItem implements MenuItem, NetConstants {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.commission;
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
        StatUtils.logEvent(activity.getString(R.string.stat_menu_commission));
        // Passes true as a third argument, as the levelling, info and MGM items do; the FAQ and
        // help items use the two-argument form instead.
        WebViewActivity.startActivity(activity, "https://portal.example/web/sricommission.asp", true);
    }
}
