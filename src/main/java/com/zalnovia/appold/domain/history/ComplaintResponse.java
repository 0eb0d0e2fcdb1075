package com.zalnovia.appold.domain.history;

import java.util.ArrayList;

/**
 * Server answer about a complaint: the support answer so far and whether the complaint is closed.
 */
public class ComplaintResponse {

    private String answer;

    private boolean closed;

    public String getAnswer() {
        return answer;
    }

    public boolean isClosed() {
        return closed;
    }

    public static class List extends ArrayList<ComplaintResponse> {
    }
}
