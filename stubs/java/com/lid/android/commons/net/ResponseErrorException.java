// Replacement for the private "lid-commons" library (com.lid.android.commons), written from the
// app's callers because no registry here serves it.
package com.lid.android.commons.net;

/**
 * The server's answer could not be read as a response. Unchecked and not an IOException, so
 * readers can catch it beside IOException in one multi-catch.
 */
public class ResponseErrorException extends RuntimeException {

    public ResponseErrorException(String message) {
        super(message);
    }
}
