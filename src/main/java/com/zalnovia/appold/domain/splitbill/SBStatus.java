package com.zalnovia.appold.domain.splitbill;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The status of one share of a split bill, as the server writes it.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({SBStatus.PAID, SBStatus.UNPAID, SBStatus.DENIED})
public @interface SBStatus {
    String PAID = "Paid";
    String UNPAID = "Unpaid";
    String DENIED = "Denied";
}
