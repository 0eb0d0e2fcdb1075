package com.zalnovia.app.presentation.view.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J01: the splash saves the config, routes to login or main, shows the manual once, then the advert once. */
public class StartJobTest extends AppTest {

    private final List<String> opened = new ArrayList<>();

    private List<String> start() {
        opened.clear();
        host.start();
        return new ArrayList<>(opened);
    }

    @Test
    public void startRoutesAndShowsManualThenAdvertOnce() {
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                opened.add(activity.getClass().getSimpleName());
            }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        PreferenceSettings prefs = PreferenceSettings.from(app);
        assertEquals(Arrays.asList("SplashActivity", "ManualActivity", "AuthActivity"), start());
        assertTrue(host.current() instanceof AuthActivity);
        assertEquals("Every sale counts. Keep going!", prefs.getMotivation());
        assertEquals(Arrays.asList("SplashActivity", "ADsActivity", "AuthActivity"), start());
        assertEquals(Arrays.asList("SplashActivity", "AuthActivity"), start());
        prefs.setLoggedIn(true);
        prefs.setLogin("sari");
        prefs.setPassword("sari123");
        prefs.setRsId("");
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), start());
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("RS1002", prefs.getRsId());
    }
}
