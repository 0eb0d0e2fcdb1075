/*
 * Read-only holder of app-wide settings: ads and promo texts, MSaku keys and a flag, refund lists,
 * servers, and two integer minimums. Only getters are declared. The field initialisers supply the
 * defaults, so any field that is never written reads as "" or 0 rather than null.
 */
package com.zalnovia.appold.domain.general;

import android.support.annotation.NonNull;

/**
 * The general configuration that sriconfig.asp serves. Every text starts as "" and every number
 * as 0, so a config built with the no-arg constructor (the fallback when loading fails) can be
 * read like a loaded one.
 */
public class GeneralConfig {

    @NonNull
    private String adsUrl = "";

    /**
     * "Y" enables MSaku card processing.
     */
    @NonNull
    private String mSakuProcessing = "";

    @NonNull
    private String socialInfo = "";

    @NonNull
    private String promoText = "";

    /**
     * The offered deposit amounts, separated by ";".
     */
    @NonNull
    private String depositAmount = "";

    @NonNull
    private String motivation = "";

    @NonNull
    private String scratchPic = "";

    @NonNull
    private String smsCenter = "";

    @NonNull
    private String refundBanks = "";

    @NonNull
    private String refundEMoney = "";

    @NonNull
    private String jbServers = "";

    /**
     * The MSaku API key, merchant id and client key default to "" like the other texts, so code
     * that uses them should treat "" as not configured.
     */
    @NonNull
    private String mSakuApiKey = "";

    @NonNull
    private String mSakuMID = "";

    @NonNull
    private String mSakuClientKey = "";

    /**
     * Both integers default to 0. With a minimum of 0, a check such as amount >= minimum passes
     * every non-negative amount.
     */
    private int minUSSDVersion;

    private int minCreditCardAmount;

    /**
     * The explicit no-arg constructor leaves every field at its initialiser, which gives the
     * all-empty fallback config.
     */
    public GeneralConfig() {
    }

    @NonNull
    public String getAdsUrl() {
        return adsUrl;
    }

    /**
     * Returns the raw text, and callers compare it to "Y" themselves. The default "" is not "Y",
     * so processing counts as off until a value is loaded.
     */
    @NonNull
    public String getMSakuProcessing() {
        return mSakuProcessing;
    }

    @NonNull
    public String getSocialInfo() {
        return socialInfo;
    }

    @NonNull
    public String getPromoText() {
        return promoText;
    }

    /**
     * Returns the text unsplit, for example "10000;50000". Splitting the default "" on ";" yields
     * one empty element rather than none, so callers should skip blank entries.
     */
    @NonNull
    public String getDepositAmount() {
        return depositAmount;
    }

    @NonNull
    public String getMotivation() {
        return motivation;
    }

    @NonNull
    public String getScratchPic() {
        return scratchPic;
    }

    @NonNull
    public String getSMSCenter() {
        return smsCenter;
    }

    @NonNull
    public String getRefundBanks() {
        return refundBanks;
    }

    @NonNull
    public String getRefundEMoney() {
        return refundEMoney;
    }

    @NonNull
    public String getJBServers() {
        return jbServers;
    }

    @NonNull
    public String getMSakuApiKey() {
        return mSakuApiKey;
    }

    @NonNull
    public String getMSakuMID() {
        return mSakuMID;
    }

    @NonNull
    public String getMSakuClientKey() {
        return mSakuClientKey;
    }

    public int getMinUSSDVersion() {
        return minUSSDVersion;
    }

    public int getMinCreditCardAmount() {
        return minCreditCardAmount;
    }
}
