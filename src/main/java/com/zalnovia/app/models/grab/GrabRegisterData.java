/*
 * A mutable form holder filled field by field and then passed whole to GrabInteractor.register.
 * Its seven fields are independent, so country, state and city are stored as given, with no check
 * that they belong together.
 */
package com.zalnovia.app.models.grab;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Grab driver registration form values. Every field starts as "" and a null given to a setter
 * (an empty spinner) is stored as "", so the getters never return null. Setters return this for
 * chaining.
 */
public class GrabRegisterData {
    @NonNull
    private String firstName = "";
    @NonNull
    private String lastName = "";
    @NonNull
    private String phoneNumber = "";
    @NonNull
    private String email = "";
    /**
     * Like state and city, this stays "" until a value is chosen, so an isEmpty() check can tell
     * that nothing was picked.
     */
    @NonNull
    private String country = "";
    @NonNull
    private String state = "";
    @NonNull
    private String city = "";

    /**
     * The single point where a missing value becomes "": for example, setCity(null) stores "",
     * while setCity("X") stores "X" unchanged. Whitespace is kept and not trimmed, so "  " stays
     * non-empty.
     */
    @NonNull
    private static String orEmpty(@Nullable String value) {
        return value == null ? "" : value;
    }

    @NonNull
    public String getFirstName() {
        return firstName;
    }

    @NonNull
    public GrabRegisterData setFirstName(@Nullable String firstName) {
        // Normalised like every setter, so validation can rely on isEmpty() and never needs a null
        // check.
        this.firstName = orEmpty(firstName);
        return this;
    }

    @NonNull
    public String getLastName() {
        return lastName;
    }

    @NonNull
    public GrabRegisterData setLastName(@Nullable String lastName) {
        this.lastName = orEmpty(lastName);
        return this;
    }

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @NonNull
    public GrabRegisterData setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = orEmpty(phoneNumber);
        return this;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    @NonNull
    public GrabRegisterData setEmail(@Nullable String email) {
        this.email = orEmpty(email);
        return this;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public GrabRegisterData setCountry(@Nullable String country) {
        this.country = orEmpty(country);
        return this;
    }

    @NonNull
    public String getState() {
        return state;
    }

    @NonNull
    public GrabRegisterData setState(@Nullable String state) {
        this.state = orEmpty(state);
        return this;
    }

    @NonNull
    public String getCity() {
        return city;
    }

    @NonNull
    public GrabRegisterData setCity(@Nullable String city) {
        this.city = orEmpty(city);
        return this;
    }
}
