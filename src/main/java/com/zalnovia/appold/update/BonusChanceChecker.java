/*
 * On each update, when a login and password are saved, fetches the current scratch chance on the
 * IO scheduler and posts a notification opening the scratch screen if the chance has grown past
 * the stored value. The fetched value is stored afterwards either way, and request failures are
 * silently dropped.
 */
package com.zalnovia.appold.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.appold.network.bonus.ScratchChanceRequest;
import com.zalnovia.appold.screens.bonus.ScratchAndWinActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppTools;

import io.reactivex.schedulers.Schedulers;

public class BonusChanceChecker implements UpdateListener {

  @Override
  public void update(Context context) {
    final PreferenceSettings preferSettings = PreferenceSettings.from(context);

    if (TextUtils.isEmpty(preferSettings.getPassword()) ||
        TextUtils.isEmpty(preferSettings.getLogin())) {
      return;
    }

    ScratchChanceRequest request = new ScratchChanceRequest(context);
    CApplication.getApp().getRetrofitService().getApi(request.getRetrofitedInterfaceClass())
        .scratchChanceAsync(request.getShortLoginParams())
        .subscribeOn(Schedulers.io())
        .subscribe(
            scChance -> onChancesLoaded(context, scChance.getChance(), preferSettings),
            throwable -> {}
        );
  }

  private void onChancesLoaded(Context context, int scratchChance, PreferenceSettings preferSettings) {
    // Stored 2 and fetched 3 notifies; fetched 2 or 1 does not, yet the stored value still becomes
    // the fetched one, so a drop lowers the baseline for the next comparison.
    if (scratchChance > preferSettings.getBonusChance()) {
      AppTools.showNotification(context, 0,
                                context.getString(R.string.scratch_and_win),
                                context.getString(R.string.bonus_chance),
                                new Intent(context, ScratchAndWinActivity.class));
    }
    preferSettings.setBonusChance(scratchChance);
  }
}
