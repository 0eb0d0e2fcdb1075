/*
 * Turns Cicerone commands sent to the splash screen into Android actions. Back and BackTo finish
 * the activity. SystemMessage shows a long toast. Replace starts the main or authorization screen,
 * chosen by screen key, and may then start the manual or the ad screen, based on SplashInfo
 * transition data. Any other command type is ignored.
 */
package com.zalnovia.app.presentation.view.splash;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.zalnovia.app.models.splash.SplashInfo;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.appold.screens.main.ADsActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.main.ManualActivity;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class SplashNavigator implements Navigator {

    //region === [FIELDS] ================================================================================================

    @NonNull
    private final Activity activity;

    //endregion

    //region === [CONSTRUCT] ================================================================================================

    public SplashNavigator(@NonNull Activity activity) {
        this.activity = activity;
    }

    //endregion

    //region === [OVERRIDE] ==============================================================================================
    @Override
    public void applyCommands(Command[] commands) {
        // Commands run in array order, so a Replace followed by Back starts the next screen and
        // then finishes the splash.
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    //endregion


    //region === [PRIVATE] ==============================================================================================
    private void applyCommand(@NonNull Command command) {
        if (command instanceof BackTo || command instanceof Back) {
            // Both back commands end the splash activity; the BackTo target screen is not
            // examined.
            activity.finish();

        } else if (command instanceof Replace) {
            openNextScreen((Replace) command);

        } else if (command instanceof SystemMessage) {
            Toast.makeText(activity, ((SystemMessage) command).getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void openNextScreen(@NonNull Replace command) {
        // Only the keys "MAIN" and "AUTHORIZATION" start a screen. Any other key starts nothing
        // here, but the transition data below is still checked.
        if ("MAIN".equals(command.getScreenKey())){
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else if ("AUTHORIZATION".equals(command.getScreenKey())){
            activity.startActivity(new Intent(activity, AuthActivity.class));
        }

        // Screens started here open after the one above, so they appear on top of it. For example,
        // data with isManualShown() false starts ManualActivity over MainActivity. When it is true
        // and the ad URL is non-empty, ADsActivity opens instead. A null or empty URL adds no
        // screen.
        if (command.getTransitionData() instanceof SplashInfo) {
            //noinspection ConstantConditions
            SplashInfo splashInfo = ((SplashInfo) command.getTransitionData());
            if (!splashInfo.isManualShown()) {
                activity.startActivity(new Intent(activity, ManualActivity.class));
            } else if (splashInfo.getAdUrl() != null && !splashInfo.getAdUrl().isEmpty()) {
                ADsActivity.startActivity(activity, splashInfo.getAdUrl());
            }
        }
    }

    //endregion
}
