package com.zalnovia.appold.domain.jabber;

/**
 * What the Ototrx SIM registration form collects.
 */
public class JBRegistrationData {
    private final String rsNumber;
    private final String name;
    private final String contactPhone;
    private final String eMail;
    private final String trxType;
    private final String clusterId;
    private final String pinCode;

    public JBRegistrationData(String rsNumber, String name, String contactPhone, String eMail,
                              String trxType, String clusterId, String pinCode) {
        this.rsNumber = rsNumber;
        this.name = name;
        this.contactPhone = contactPhone;
        this.eMail = eMail;
        this.trxType = trxType;
        this.clusterId = clusterId;
        this.pinCode = pinCode;
    }

    /**
     * The phone number of the SIM being registered.
     */
    public String getRSNumber() {
        return rsNumber;
    }

    public String getName() {
        return name;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEMail() {
        return eMail;
    }

    public String getTrxType() {
        return trxType;
    }

    public String getClusterId() {
        return clusterId;
    }

    /**
     * The SIM PIN, kept locally for the USSD commands and never sent.
     */
    public String getPinCode() {
        return pinCode;
    }
}
