/*
 * Lint limits annotated String values to these three category constants. The annotation is
 * discarded after compilation.
 */
package com.zalnovia.app.models.message;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({InboxCategory.DEFAULT, InboxCategory.TOP_UP, InboxCategory.PROFILE})
public @interface InboxCategory {
    String DEFAULT = "";
    String TOP_UP = "Topup";
    String PROFILE = "Profile";
}
