package com.zalnovia.appold.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.zalnovia.appold.domain.jabber.JBChatAuthParams;

/**
 * Chat (Jabber) account settings, kept in their own preferences file.
 */
public class JBSettings {

    private static final String FILE_NAME = "jb_settings";
    private static final String KEY_CHAT_AUTH_PARAMS = "chat_auth_params";

    @NonNull
    private final SharedPreferences preferences;

    private JBSettings(@NonNull Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public static JBSettings from(@NonNull Context context) {
        return new JBSettings(context);
    }

    public void setChatAuthParams(@Nullable JBChatAuthParams authParams) {
        preferences.edit()
                .putString(KEY_CHAT_AUTH_PARAMS, authParams == null ? null : new Gson().toJson(authParams))
                .apply();
    }

    /**
     * The stored chat credentials, or null when the SIM was never registered.
     */
    @Nullable
    public JBChatAuthParams getChatAuthParams() {
        String json = preferences.getString(KEY_CHAT_AUTH_PARAMS, null);
        return json == null ? null : new Gson().fromJson(json, JBChatAuthParams.class);
    }

    /**
     * The SIM PIN given at registration, or "" when there is none.
     */
    @NonNull
    public String getPin() {
        JBChatAuthParams authParams = getChatAuthParams();
        return authParams == null || authParams.getPin() == null ? "" : authParams.getPin();
    }
}
