package com.zalnovia.app;

import com.zalnovia.appold.screens.main.MainActivity;

/**
 * Constants that depend on the build flavour.
 */
public final class FlavourConstants {

    /**
     * The screen a standard notification opens.
     */
    public static final Class<?> MAIN_ACTIVITY = MainActivity.class;

    private FlavourConstants() {
    }
}
