package com.zalnovia.appold.domain;

/**
 * Server answer of commands that change the balance. The balance arrives as text; getNewBalance
 * parses it and throws NumberFormatException when it is missing or not a number.
 */
public class NewBalanceMessage {

    private String newBalance;

    private String message;

    public int getNewBalance() {
        return Integer.parseInt(newBalance);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("NewBalanceMessage{");
        sb.append("newBalance='").append(newBalance).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
