// Replacement for the private "lid-commons" library (com.lid.android.commons), written from the
// app's callers because no registry here serves it.
package com.lid.android.commons.auth;

import java.util.Map;

/**
 * The named parameters of a request to the server.
 */
public interface Params {

    /** The parameters by name, in the order they were set. */
    Map<String, String> getValues();
}
