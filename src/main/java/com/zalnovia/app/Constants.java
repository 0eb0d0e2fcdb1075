package com.zalnovia.app;

/**
 * App-wide constants.
 */
public interface Constants {

    /**
     * How long, in seconds, a USSD response is waited for before the local top-up gives up.
     */
    long JB_WAITING_USSD_TIME = 2 * 60;
}
