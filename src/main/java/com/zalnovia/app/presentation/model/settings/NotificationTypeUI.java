package com.zalnovia.app.presentation.model.settings;

import android.support.annotation.NonNull;

/**
 * The notification type choice: keys[i] and summaries[i] describe the same type; the selected key
 * and its summary describe the current one. Setters return this for chaining.
 */
public class NotificationTypeUI {
    @NonNull
    private String[] keys = new String[0];
    @NonNull
    private String[] summaries = new String[0];
    @NonNull
    private String selectedKey = "";
    @NonNull
    private String summary = "";

    @NonNull
    public String[] getKeys() {
        return keys;
    }

    @NonNull
    public NotificationTypeUI setKeys(@NonNull String[] keys) {
        this.keys = keys;
        return this;
    }

    @NonNull
    public String[] getSummaries() {
        return summaries;
    }

    @NonNull
    public NotificationTypeUI setSummaries(@NonNull String[] summaries) {
        this.summaries = summaries;
        return this;
    }

    @NonNull
    public String getSelectedKey() {
        return selectedKey;
    }

    @NonNull
    public NotificationTypeUI setSelectedKey(@NonNull String selectedKey) {
        this.selectedKey = selectedKey;
        return this;
    }

    @NonNull
    public String getSummary() {
        return summary;
    }

    @NonNull
    public NotificationTypeUI setSummary(@NonNull String summary) {
        this.summary = summary;
        return this;
    }
}
