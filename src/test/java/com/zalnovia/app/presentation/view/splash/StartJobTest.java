/*
 * Follows what each start of the app opens, using a lifecycle callback that records each created
 * activity's simple name. start() clears that record, starts the host and returns a copy. The
 * first start saves the motivation text and opens the splash, the manual and login, and paging
 * through the manual's five pages finishes it. Later starts open the advert once, then login
 * alone. With stored credentials but a blank reseller ID, a start reaches the main screen, which
 * stores the ID the server returns.
 */
package com.zalnovia.app.presentation.view.splash;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.main.ManualActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The splash saves the config, routes to login or main, shows the manual once, then the advert once. */
public class StartJobTest extends AppTest {

    /**
     * Filled by the callback in creation order.
     */
    private final List<String> opened = new ArrayList<>();
    /**
     * Captured by the callback so the test can drive the manual while the host shows login.
     */
    private ManualActivity manual;

    private List<String> start() {
        opened.clear();
        host.start();
        // A copy, since the next start clears opened.
        return new ArrayList<>(opened);
    }

    @Test
    public void startRoutesAndShowsManualThenAdvertOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the first start so the splash itself is recorded.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                opened.add(activity.getClass().getSimpleName());
                if (activity instanceof ManualActivity) {
                    manual = (ManualActivity) activity;
                }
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
        // Android shows the manual over the login screen, as the splash starts it last.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // These calls take the manual through restart, start and resume so its pages are shown and
        // measured for the checks below.
        instrumentation.callActivityOnRestart(manual);
        instrumentation.callActivityOnStart(manual);
        instrumentation.callActivityOnResume(manual);
        // Each manual page shows its own colour; the button reads Next, then Start on the last.
        ViewPager pager = (ViewPager) manual.findViewById(R.id.manual_view_pager);
        TextView next = (TextView) manual.findViewById(R.id.manual_next);
        List<String> labels = new ArrayList<>();
        Set<Integer> colours = new HashSet<>();
        // One pass per page. The tag is the one FragmentPagerAdapter gives each page:
        // "android:switcher:" plus the pager id and the position.
        for (int i = 0; i < 5; i++) {
            assertEquals(i, pager.getCurrentItem());
            labels.add(next.getText().toString());
            View shape = ((ViewGroup) manual.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.manual_view_pager + ":" + i).getView()).getChildAt(0);
            assertTrue(shape.isShown() && shape.getHeight() > 0);
            colours.add(((ColorDrawable) shape.getBackground()).getColor());
            next.performClick();
            // Runs the pager's pending main-thread work so the next pass sees the new page.
            ShadowLooper.idleMainLooper();
        }
        String nextLabel = app.getString(R.string.next);
        assertEquals(Arrays.asList(nextLabel, nextLabel, nextLabel, nextLabel, app.getString(R.string.start)), labels);
        // Five distinct colours means no two pages share one.
        assertEquals(5, colours.size());
        // The click on Start, the last label, finishes the manual.
        assertTrue(manual.isFinishing());
        // The second start shows the advert between splash and login, and the third skips it, so
        // the manual and the advert each appear once.
        assertEquals(Arrays.asList("SplashActivity", "ADsActivity", "AuthActivity"), start());
        assertEquals(Arrays.asList("SplashActivity", "AuthActivity"), start());
        prefs.setLoggedIn(true);
        prefs.setLogin("sari");
        prefs.setPassword("sari123");
        // A blank reseller ID with stored login still routes to main, where the server's ID is
        // stored: RS1002 for this login.
        prefs.setRsId("");
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), start());
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("RS1002", prefs.getRsId());
    }
}
