/*
 * Shared Gson instances. One uses default settings, and one leaves HTML characters unescaped. The
 * server instance reads `Date` fields in a fixed US-locale 12-hour format with an AM/PM marker.
 */
package com.zalnovia.app.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GsonUtils {
    public static final Gson DEFAULT_GSON = new Gson();

    public static final Gson NO_HTML_ESCAPE_GSON = new GsonBuilder()
        .disableHtmlEscaping()
        .create();

    private static final String LOG_TAG = GsonUtils.class.getName();

    /**
     * `SimpleDateFormat` is not thread-safe, so this shared instance is used only through the
     * synchronized `parseData`.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    public static final Gson SERVER_GSON = new GsonBuilder()
        .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
            final String dateStr = json.getAsString();
            final Date date;
            try {
                date = parseData(dateStr);
            } catch (ParseException e) {
                Log.d(LOG_TAG, "Failed to parse date from " + dateStr);
                // A date that fails to parse becomes the current time rather than failing the
                // whole deserialization.
                return new Date();
            }
            return date;
        })
        .create();

    private static synchronized Date parseData(@NonNull String dataStr) throws ParseException {
        return DATE_FORMAT.parse(dataStr);
    }
}
