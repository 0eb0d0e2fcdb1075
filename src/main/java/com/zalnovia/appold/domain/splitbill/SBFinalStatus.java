package com.zalnovia.appold.domain.splitbill;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The status of a whole split bill, as the server writes it. ALL ("") stands for no filter.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({SBFinalStatus.OPEN, SBFinalStatus.CLOSED, SBFinalStatus.ALL})
public @interface SBFinalStatus {
    String OPEN = "Open";
    String CLOSED = "Closed";
    String ALL = "";
}
