/*
 * Hosts the change-password fragment in a frame and routes Cicerone navigation commands through a
 * custom navigator. The fragment is added only on first creation, because the fragment manager
 * restores it after recreation. The navigator is set in onResumeFragments and removed in onPause,
 * so it receives commands only while the activity is resumed. A replace to the "MAIN" screen key
 * counts as success: it shows a message and closes the activity instead of replacing.
 */
package com.zalnovia.app.presentation.view.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Replace;

public class SettingsChangePasswordActivity extends GeneralActivity {

    @Inject
    NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        if(savedInstanceState == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fmt_frame, new SettingsChangePasswordFragment())
                    .commit();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // A new navigator is built on each resume and is set only after the fragments have
        // resumed.
        navigatorHolder.setNavigator(new Navigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause so the holder no longer references this activity once it is
        // paused.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    /**
     * Being static, the class holds no implicit reference to the activity, only the one kept in
     * context.
     */
    private static class Navigator extends CAppNavigator {

        @NonNull
        private Context context;

        public Navigator(@NonNull FragmentActivity activity, int containerId) {
            super(activity, containerId);
            // Kept to look up the confirmation string in replace.
            context = activity;
        }

        // Navigating to the main screen means the password was changed: notify and close.
        @Override protected void replace(Replace command) {
            // Calling equals on the literal handles a null screen key; any key other than "MAIN"
            // falls through to the normal replace.
            if("MAIN".equals(command.getScreenKey())) {
                showSystemMessage(context.getString(R.string.password_changed));
                exit();
            } else
                super.replace(command);
        }

        @Override
        protected Fragment createFragment(String screenKey, Object data) {
            return null;
        }
    }
}
