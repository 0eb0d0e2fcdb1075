package com.zalnovia.appold.domain;

/**
 * Server answer of commands that only report whether they were done. From the key|value form the
 * flag arrives as the text "true" or "false".
 */
public class SuccessMessage {

    private boolean success;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SuccessMessage{");
        sb.append("success=").append(success);
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
