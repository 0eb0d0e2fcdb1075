/*
 * Realm record of one sent USSD command and the answer it got, kept as history per user;
 * syncStatus marks whether it was reported to the server, and every other field is a plain value
 * the caller sets.
 */
package com.zalnovia.appold.domain.ussd;

import io.realm.RealmObject;

/**
 * A USSD command the user sent, with the answer it got (ussd_history.realm). Sync status 1 means
 * it was reported to the server.
 */
public class RealmUSSDTransaction extends RealmObject {

    private String userId;

    /**
     * Time of the command as a long; its unit is whatever the writer passes.
     */
    private long time;

    /**
     * Card and command types are free strings; no set of allowed values is checked here.
     */
    private String cardType;

    private String commandType;

    private String ussdCommand;

    private String ussdResponse;

    /**
     * Any value other than 1 means not yet reported; a new object starts at 0, the default of an
     * int field.
     */
    private int syncStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public String getUssdCommand() {
        return ussdCommand;
    }

    public void setUssdCommand(String ussdCommand) {
        this.ussdCommand = ussdCommand;
    }

    public String getUssdResponse() {
        return ussdResponse;
    }

    public void setUssdResponse(String ussdResponse) {
        this.ussdResponse = ussdResponse;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
