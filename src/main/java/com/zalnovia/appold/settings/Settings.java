/*
 * Read-only access to the stored account values. The boxed return types let an implementation
 * return null for a value that is not stored.
 */
package com.zalnovia.appold.settings;

/**
 * The stored account values read across the app.
 */
public interface Settings {

    String getLogin();

    String getPassword();

    Boolean getLoggedIn();

    String getRsId();

    String getDescription();

    String getContact();

    String getEmail();

    Long getDeposit();

    Long getAr();

    String getStatus();

    String getPriceId();

    Integer getBalance();

    String getBankInfoString();

    Long getLastUpdateTime();
}
