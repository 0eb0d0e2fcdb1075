package com.zalnovia.appold.tools;

/**
 * An error in the app's own state (missing data, an unexpected result), with nothing to show
 * the user beyond a general failure.
 */
public class InternalException extends RuntimeException {

    public InternalException() {
        super();
    }
}
