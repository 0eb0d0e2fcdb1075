/*
 * Realm record of one dialled USSD request, followed from start to answer or expiry; callers move
 * it along through the setters, and the class itself checks no status range and no time order.
 */
package com.zalnovia.appold.domain.ussd;

import io.realm.RealmObject;

/**
 * A USSD request this app dialled and is waiting for the answer to (ussd.realm). Status 0 means
 * waiting, 1 answered, -1 expired without an answer.
 */
public class RealmUSSD extends RealmObject {

    /**
     * The id is chosen by the caller; with no primary key marked, uniqueness is not kept here.
     */
    private long id;

    private int status;

    private String ussdCommand;

    private long startDate;

    /**
     * End of the waiting time as a long beside startDate; comparing these with the current time is
     * up to the caller.
     */
    private long lifeTimeEnd;

    /**
     * Null until an answer is stored.
     */
    private String ussdResponse;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUssdCommand() {
        return ussdCommand;
    }

    public void setUssdCommand(String ussdCommand) {
        this.ussdCommand = ussdCommand;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getLifeTimeEnd() {
        return lifeTimeEnd;
    }

    public void setLifeTimeEnd(long lifeTimeEnd) {
        this.lifeTimeEnd = lifeTimeEnd;
    }

    public String getUssdResponse() {
        return ussdResponse;
    }

    public void setUssdResponse(String ussdResponse) {
        this.ussdResponse = ussdResponse;
    }
}
