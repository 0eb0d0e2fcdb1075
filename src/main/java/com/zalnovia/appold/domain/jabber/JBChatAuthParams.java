package com.zalnovia.appold.domain.jabber;

/**
 * Credentials of the Ototrx chat client, stored by JBSettings: the user and SIM they belong to,
 * the chat login and password the server issued, and the SIM PIN.
 */
public class JBChatAuthParams {
    private String rsId;
    private String imsi;
    private String login;
    private String password;
    private String pin;

    public JBChatAuthParams(String rsId, String imsi) {
        this.rsId = rsId;
        this.imsi = imsi;
    }

    public String getRsId() {
        return rsId;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
