package com.zalnovia.appold.domain.splitbill;

/**
 * What the bill's creator can do with one share: bill it again (after it was denied) or mark it
 * paid.
 */
public enum SBAction {
    RE_BILL,
    PAID
}
