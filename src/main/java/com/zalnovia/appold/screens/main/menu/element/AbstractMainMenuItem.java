/*
 * Base for menu items shown directly under the MAIN menu; every subclass is reported available
 * regardless of context. Selecting an item hands the item back to the hosting MainTabsActivity. It
 * then logs a stat event named by the string resource that the subclass supplies through
 * getStatOpenStrResId.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.appold.screens.main.MainTabsActivity;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.tools.StatUtils;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractMainMenuItem implements MainMenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.MAIN;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        // When any other activity hosts the item, selection does nothing: there is no callback and
        // no stat event.
        if(activity instanceof MainTabsActivity) {
            ((MainTabsActivity)activity).onMainMenuItemSelected(this);
            StatUtils.logEvent(activity.getString(getStatOpenStrResId()));
        }
    }

    /**
     * Must be a string resource id, since it is resolved with getString when the item is selected;
     * an id with no matching string throws at that point.
     */
    protected abstract int getStatOpenStrResId();
}
