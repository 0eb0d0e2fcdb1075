package com.zalnovia.appold.domain.jabber;

import com.google.gson.annotations.SerializedName;

/**
 * Server answer of "RegisterOtotrx": the chat account created for the registered SIM.
 */
public class JBRegResponse {

    @SerializedName("JBUser")
    private String jbUser;

    @SerializedName("JBPassword")
    private String jbPassword;

    public String getJBUser() {
        return jbUser;
    }

    public String getJBPassword() {
        return jbPassword;
    }
}
