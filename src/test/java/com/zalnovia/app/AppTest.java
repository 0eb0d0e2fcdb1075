package com.zalnovia.app;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * A run of the app under Robolectric against the server replacement: the server starts before
 * Robolectric creates CApplication, whose Retrofit service reads "server.url" at its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppHost host;

    @BeforeClass
    public static void startServer() throws IOException {
        AppHost.server();
    }

    @Before
    public void startHost() throws IOException {
        host = new AppHost();
    }

    @After
    public void closeHost() {
        host.close();
    }
}
