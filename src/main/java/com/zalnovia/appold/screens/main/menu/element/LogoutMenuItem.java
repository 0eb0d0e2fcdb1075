/*
 * Entry under the OTHER menu that signs the user out and returns to the login screen. Selection
 * runs in a fixed order: log the stat event, clear the stored login state, and delete the cached
 * debt and cash-back records from their Realm files. It then stops the Jabber service, starts
 * AuthActivity and finishes the current activity.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.appold.domain.debt.RealmDebtItem;
import com.zalnovia.appold.domain.topup.RealmCashBackDetailItem;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;
import com.zalnovia.appold.tools.StatUtils;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LogoutMenuItem implements MenuItem {

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public @NotNull Integer getTitleResId() {
        return R.string.logout;
    }

    @Override
    public @Nullable Integer getIconResId() {
        return null;
    }


    @Override
    public @Nullable MenuElement getParentMenu() {
        return MenuElement.OTHER;
    }

    @Override
    public void onSelect(@NonNull FragmentActivity activity) {
        StatUtils.logEvent(activity.getString(R.string.stat_menu_logout));
        PreferenceSettings settings = PreferenceSettings.from(activity);
        settings.setLoggedIn(false);
        // Login and password are overwritten with empty strings, and the logged-in flag is turned
        // off before any data is removed.
        settings.setLogin("");
        settings.setPassword("");

        // Realm only allows writes, including deleting objects, inside a transaction, so every
        // RealmDebtItem in this file is removed between begin and commit. The instance is closed
        // afterwards to release it.
        Realm realm = Realm.getInstance(activity, "debtdata_0.76.realm");
        realm.beginTransaction();
        realm.allObjects(RealmDebtItem.class).clear();
        realm.commitTransaction();
        realm.close();

        // The cash-back file is cleared through RealmUtils.safeTransaction using the application
        // context rather than the activity, which finishes a few lines later.
        RealmUtils.safeTransaction(activity.getApplicationContext(), "promo_cashback.realm",
                realm1 -> realm1.clear(RealmCashBackDetailItem.class));

        JabberService.stopJabberService(activity);

        activity.startActivity(new Intent(activity, AuthActivity.class));
        // Finishing removes this screen from the back stack, so pressing Back on the login screen
        // does not return to it.
        activity.finish();
    }
}
