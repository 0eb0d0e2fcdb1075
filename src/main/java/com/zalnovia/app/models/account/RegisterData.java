/*
 * A mutable holder for registration input: a screen fills it field by field and passes the same
 * instance on. Each later setter call overwrites the earlier value. Nothing here validates, trims
 * or copies the strings, so any checks must happen in the caller or the interactor.
 */
package com.zalnovia.app.models.account;

import android.support.annotation.NonNull;

/**
 * Registration form values. Every field starts as "", so validators may call isEmpty() on fields
 * a screen never sets. Setters return this for chaining.
 */
public class RegisterData {
    @NonNull
    private String login = "";
    @NonNull
    private String password = "";
    @NonNull
    private String shopName = "";
    @NonNull
    private String contact = "";
    @NonNull
    private String email = "";
    /**
     * Stored exactly as typed; no phone number format is enforced here.
     */
    @NonNull
    private String phoneNumber = "";
    /**
     * A free-text value; no set of allowed levels is checked here.
     */
    @NonNull
    private String level = "";
    @NonNull
    private String upLine = "";

    @NonNull
    public String getLogin() {
        return login;
    }

    @NonNull
    public RegisterData setLogin(@NonNull String login) {
        this.login = login;
        return this;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    @NonNull
    public RegisterData setPassword(@NonNull String password) {
        this.password = password;
        return this;
    }

    @NonNull
    public String getShopName() {
        return shopName;
    }

    @NonNull
    public RegisterData setShopName(@NonNull String shopName) {
        this.shopName = shopName;
        return this;
    }

    @NonNull
    public String getContact() {
        return contact;
    }

    @NonNull
    public RegisterData setContact(@NonNull String contact) {
        this.contact = contact;
        return this;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    @NonNull
    public RegisterData setEmail(@NonNull String email) {
        this.email = email;
        return this;
    }

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @NonNull
    public RegisterData setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @NonNull
    public String getLevel() {
        return level;
    }

    @NonNull
    public RegisterData setLevel(@NonNull String level) {
        this.level = level;
        return this;
    }

    /**
     * No screen sets the up-line, so it is always "".
     */
    @NonNull
    public String getUpLine() {
        return upLine;
    }
}
