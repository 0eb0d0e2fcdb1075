package com.zalnovia.appold.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.CApplication;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the account parameters that every server command carries. Short: "login" and "password"
 * (plus "command"). Full: short plus "rs_id", "version" and, when asked, "msisdn". Stored values
 * are read from the preferences at each call. Every map returned is a new mutable HashMap.
 */
public class NetworkApiTool {

    @NonNull
    public static Map<String, String> getShortRequestParams() {
        final PreferenceSettings settings = PreferenceSettings.from(CApplication.getApp());
        return getShortRequestParams(settings.getLogin(), settings.getPassword());
    }

    /**
     * A null command is left out of the map.
     */
    @NonNull
    public static Map<String, String> getShortRequestParams(@Nullable String command) {
        final Map<String, String> params = getShortRequestParams();
        if (command != null) {
            params.put("command", command);
        }
        return params;
    }

    @NonNull
    public static Map<String, String> getShortRequestParams(@NonNull String login, @NonNull String password) {
        final Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("password", password);
        return params;
    }

    @NonNull
    public static Map<String, String> getFullRequestParams(@Nullable String command) {
        return getFullRequestParams(command, true);
    }

    @NonNull
    public static Map<String, String> getFullRequestParams(@Nullable String command, boolean needMsisdn) {
        final Map<String, String> params = getShortRequestParams(command);
        appendFullParams(params, needMsisdn);
        return params;
    }

    /**
     * Adds the keys that only the full parameters have.
     */
    public static void appendFullParams(@NonNull Map<String, String> params, boolean needMsisdn) {
        final Context context = CApplication.getApp();
        params.put("rs_id", PreferenceSettings.from(context).getRsId());
        params.put("version", getVersionName(context));
        if (needMsisdn) {
            // The number the profile screen shows: the stored one, else the SIM's own.
            params.put("msisdn", context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getString("userMSISDN", NetworkTools.getDefaultMsisdn()));
        }
    }

    @NonNull
    private static String getVersionName(@NonNull Context context) {
        try {
            final String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "1" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1";
        }
    }
}
