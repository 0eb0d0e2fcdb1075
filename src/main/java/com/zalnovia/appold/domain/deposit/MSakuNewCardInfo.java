/*
 * Holds the values a user enters to register a new MSaku card as plain strings, with no checks of
 * format or presence. Each setter stores its argument as given and returns the same instance, so
 * the calls can be chained in any order; the getters read the values back unchanged.
 */
package com.zalnovia.appold.domain.deposit;

/**
 * The card holder and card data typed in for registering a new MSaku card. The setters return
 * this so the form can fill it in one chain.
 */
public class MSakuNewCardInfo {
    /**
     * Every field stays null until its setter is called, so the getter of a field the form skipped
     * returns null, and code that builds on this object has to allow for that.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String cardNumber;
    /**
     * Month and year are kept as the entered text; nothing here checks their range or length, so
     * "1" and "01" are both stored as given.
     */
    private String month;
    private String year;
    private String address;
    private String city;
    private String zipCode;
    private String vcc;

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returning this instead of void is what lets calls such as
     * setFirstName(a).setLastName(b).setEmail(c) run as one expression.
     */
    public MSakuNewCardInfo setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public MSakuNewCardInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public MSakuNewCardInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public MSakuNewCardInfo setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public MSakuNewCardInfo setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getMonth() {
        return month;
    }

    public MSakuNewCardInfo setMonth(String month) {
        this.month = month;
        return this;
    }

    public String getYear() {
        return year;
    }

    public MSakuNewCardInfo setYear(String year) {
        this.year = year;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public MSakuNewCardInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getCity() {
        return city;
    }

    public MSakuNewCardInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public MSakuNewCardInfo setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public String getVCC() {
        return vcc;
    }

    public MSakuNewCardInfo setVCC(String vcc) {
        this.vcc = vcc;
        return this;
    }
}
