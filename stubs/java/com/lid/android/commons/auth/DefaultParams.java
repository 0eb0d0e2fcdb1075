// Replacement for the private "lid-commons" library (com.lid.android.commons), written from the
// app's callers because no registry here serves it.
package com.lid.android.commons.auth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters filled one by one with {@link #set(String, String)}.
 */
public class DefaultParams implements Params {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void set(String key, String value) {
        values.put(key, value);
    }

    @Override
    public Map<String, String> getValues() {
        return values;
    }
}
