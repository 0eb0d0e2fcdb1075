package com.zalnovia.app;

import org.junit.Test;

/**
 * The start command (README): boots the app from its manifest against the server replacement and
 * prints what the first screen shows.
 */
public class Start extends AppTest {

    @Test
    public void start() {
        host.start();
        System.out.println(host.screen());
    }
}
