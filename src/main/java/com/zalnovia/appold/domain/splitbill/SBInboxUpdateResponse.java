package com.zalnovia.appold.domain.splitbill;

import java.util.ArrayList;

/**
 * Server answer of "UpdateSBUserBill": the changed share and the user's balance afterwards.
 */
public class SBInboxUpdateResponse extends SBInbox {

    private int balance;

    public int getBalance() {
        return balance;
    }

    public static class List extends ArrayList<SBInboxUpdateResponse> {
    }
}
