/*
 * Row model for one split bill history entry: it takes all of its values in the constructor and
 * has no setters. The date is turned into "dd/MM/yyyy" text once, at construction, so getDateStr
 * returns that stored string. Equality and hash code depend only on the id, so two items with the
 * same id but different amounts or statuses count as equal. The nested Comparator puts the newest
 * dates first and undated items last.
 */
package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SBHistoryItemUI implements Serializable {
    @NonNull private String mId = "";

    /**
     * One formatter is shared by every instance, and SimpleDateFormat keeps internal state while
     * it formats, so each use locks on it. Locale.ENGLISH fixes the output to this numeric pattern
     * whatever the device locale is.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    @Nullable private Date mDate;
    @Nullable private String mDateStr;

    @NonNull private String mAmount = "0";
    @NonNull private String mDescription = "";
    @NonNull private String mStatus = "";
    private int mStatusTitle;
    private int mStatusColor;

    public SBHistoryItemUI(@NonNull String id, @Nullable Date date, @NonNull String amount, @NonNull String description, @NonNull String status, int statusTitle, int statusColor) {
        mId = id;
        mDate = date;
        mDateStr = createDateStr(date);
        mAmount = amount;
        mDescription = description;
        mStatus = status;
        mStatusTitle = statusTitle;
        mStatusColor = statusColor;
    }

    @Nullable
    private synchronized String createDateStr(@Nullable Date date) {
        // A null date gives null text, so getDateStr is null exactly when getDate is.
        if (date == null) {
            return null;
        }

        // The method-level synchronized locks only this instance, so this block on the static
        // formatter is what stops two instances from formatting at the same time.
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(date);
        }
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public String getDateStr() {
        return mDateStr;
    }

    @NonNull
    public String getAmount() {
        return mAmount;
    }

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public String getStatus() {
        return mStatus;
    }

    public int getStatusTitle() {
        return mStatusTitle;
    }

    public int getStatusColor() {
        return mStatusColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SBHistoryItemUI that = (SBHistoryItemUI) o;
        // Only the id is compared; date, amount and status are ignored.
        return mId.equals(that.mId);
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    public static class Comparator implements java.util.Comparator<SBHistoryItemUI> {
        @Override
        public int compare(SBHistoryItemUI lhs, SBHistoryItemUI rhs) {
            // Both dates null gives 0. Only lhs null gives 1, so lhs sorts after. Only rhs null
            // gives -1. Otherwise Date.compareTo returns -1, 0 or 1 and the sign is flipped, so
            // the later date sorts first.
            return lhs.getDate() == null ? (rhs.getDate() == null ? 0 : 1) : rhs.getDate() == null ? -1 : lhs.getDate().compareTo(rhs.getDate()) * -1;
        }
    }

    public static class List extends ArrayList<SBHistoryItemUI> {
    }
}
