/*
 * Filter choices, in a fixed order of ALL, OPEN and CLOSED, each pairing a title string resource
 * with a status value. A constant's ordinal is its position, so getTitles index i names the same
 * filter that getFilterByPosition(i) returns.
 */
package com.zalnovia.appold.screens.splitbill.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.splitbill.SBFinalStatus;

import java.util.ArrayList;
import java.util.List;

public enum  SBStatusFilter {
    /**
     * ALL carries an empty status instead of one of the named status values.
     */
    ALL(R.string.sb_filer_show_all, ""),
    OPEN(R.string.sb_filer_open, "Open"),
    CLOSED(R.string.sb_filer_closed, "Closed");

    @NonNull @SBFinalStatus private String mStatus;
    private int mTitle;

    SBStatusFilter(int title, @SBFinalStatus @NonNull String status) {
        mTitle = title;
        mStatus = status;
    }

    @NonNull
    @SBFinalStatus
    public String getStatus() {
        return mStatus;
    }

    public int getPosition() {
        // Because this is the ordinal, reordering the constants changes every position.
        return ordinal();
    }

    @NonNull
    public static List<String> getTitles(@NonNull Context context) {
        List<String> result = new ArrayList<>(SBStatusFilter.values().length);
        for (SBStatusFilter v : SBStatusFilter.values()) {
            result.add(context.getResources().getString(v.mTitle));
        }
        return result;
    }

    @NonNull
    public static SBStatusFilter getFilterByPosition(int position) {
        // Out-of-range input falls back to ALL: for example -1 or 3 gives ALL, while 1 gives OPEN.
        return position < 0 || position >= SBStatusFilter.values().length ? SBStatusFilter.ALL : SBStatusFilter.values()[position];
    }
}
