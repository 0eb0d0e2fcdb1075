/*
 * Integer codes for transaction types. They are kept only in source, with UNKNOWN (-1) marking an
 * unrecognised type.
 */
package com.zalnovia.appold.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
@Retention(RetentionPolicy.SOURCE)
public @interface TrxType {

    int TOP_UP = 0;
    int BILL = 1;
    int REFUND = 2;
    int TRANSFER = 3;
    int QR = 4;
    int VOUCHER = 5;

    int UNKNOWN = -1;
}
