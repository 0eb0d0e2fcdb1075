/*
 * Logs in as the agent, opens the driver product from the home screen and registers a driver
 * through its form. Along the way it checks the card-payment button, the prefilled location, the
 * form's fields, the refusal when the phone number is missing, and the final confirmation. The
 * phone-sized screen qualifier fixes the layout that the test taps through.
 */
package com.zalnovia.appold.screens.payment;

import android.view.View;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering as a Grab driver from the home screen's Grab button, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h640dp")
public class GrabRegisterJobTest extends AppTest {

    @After
    public void leave() {
        // Pauses whatever screen the test ended on.
        host.pause();
    }

    @Test
    public void registerGrabDriver() {
        TopUpJobTest.home(host);
        host.tap(R.id.profile_grab_driver);
        // The Grab product costs 51000, over the card minimum of 50000: the card button shows.
        assertEquals(View.VISIBLE, host.find(R.id.b_make_payment_via_credit_card).getVisibility());
        host.tap(R.id.b_register);
        assertTrue(host.screen(), host.screen().contains("Indonesia\nDKI Jakarta\nJakarta Selatan\n"));
        host.assertOnScreen(R.id.country, R.id.state, R.id.city, R.id.phone_number, R.id.first_name, R.id.last_name,
                R.id.email, R.id.b_register, R.id.b_choose_contact);
        host.type(R.id.first_name, "Joko");
        host.type(R.id.last_name, "Widodo");
        host.type(R.id.email, "joko@example.com");
        host.tap(R.id.b_register);
        // A name and an email alone are not enough; the phone number is required, so the form is
        // refused until it is typed.
        assertTrue(host.screen().contains("Please fill in all required fields."));
        // Dismisses the alert before the missing number is typed.
        host.tap(R.id.b_ok);
        host.type(R.id.phone_number, "081377788899");
        host.tap(R.id.b_register);
        assertTrue(host.screen(), host.screen().contains("Driver Joko Widodo registered"));
    }
}
