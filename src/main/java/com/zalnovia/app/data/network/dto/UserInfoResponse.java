/*
 * Holds one account record parsed from the server's JSON by Gson, through the SERVER_GSON adapter
 * that ServerConverter picks for each return type. With no setters, values come only from that
 * parsing, which writes the fields directly; callers read them through the getters, each of which
 * returns its stored field.
 */
package com.zalnovia.app.data.network.dto;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * One account record of the "UserInfo" answer, which the server sends as a JSON list. The JSON
 * names equal the field names. A key the answer lacks keeps its default: "" or 0.
 */
public class UserInfoResponse {
    /**
     * The SerializedName keys pin the JSON names, so renaming a Java field does not change which
     * key is read.
     */
    @SerializedName("id")
    @NonNull
    private String id = "";
    @SerializedName("userName")
    @NonNull
    private String userName = "";
    @SerializedName("email")
    @NonNull
    private String email = "";
    /**
     * Primitive boolean, so an absent key reads as false; its getter is needChangePassword(), not
     * an is- or get- name.
     */
    @SerializedName("needChangePassword")
    private boolean needChangePassword;
    @SerializedName("description")
    @NonNull
    private String description = "";
    @SerializedName("contact")
    @NonNull
    private String contact = "";
    @SerializedName("profileImageURL")
    @NonNull
    private String profileImageURL = "";
    /**
     * Boxed Long with a 0L start, so the getter returns 0 when the key is absent.
     */
    @SerializedName("deposit")
    @NonNull
    private Long deposit = 0L;
    @SerializedName("AR")
    @NonNull
    private Long AR = 0L;
    @SerializedName("status")
    @NonNull
    private String status = "";
    @SerializedName("priceId")
    @NonNull
    private String priceId = "";
    /**
     * Integer holds only 32-bit values, from -2147483648 to 2147483647, unlike the Long amount
     * fields around it.
     */
    @SerializedName("balance")
    @NonNull
    private Integer balance = 0;
    @SerializedName("level")
    @NonNull
    private String level = "";
    /**
     * Read as a string, not a boolean, so callers compare its text rather than test a flag.
     */
    @SerializedName("hasPhone")
    @NonNull
    private String hasPhone = "";
    @SerializedName("virtualAccount")
    @NonNull
    private String virtualAccount = "";
    /**
     * VAPermata, VAMandiri and VANiaga are separate keys, each left empty when absent.
     */
    @SerializedName("VAPermata")
    @NonNull
    private String VAPermata = "";
    @SerializedName("VAMandiri")
    @NonNull
    private String VAMandiri = "";
    @SerializedName("VANiaga")
    @NonNull
    private String VANiaga = "";
    /**
     * Like deposit and AR, a boxed Long starting at 0L.
     */
    @SerializedName("cashBack")
    @NonNull
    private Long cashBack = 0L;
    @SerializedName("kodeunik")
    @NonNull
    private String kodeunik = "";
    @SerializedName("agentExpire")
    @NonNull
    private String agentExpire = "";

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    public boolean needChangePassword() {
        return needChangePassword;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getContact() {
        return contact;
    }

    @NonNull
    public String getProfileImageURL() {
        return profileImageURL;
    }

    @NonNull
    public Long getDeposit() {
        return deposit;
    }

    @NonNull
    public Long getAR() {
        return AR;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    @NonNull
    public String getPriceId() {
        return priceId;
    }

    @NonNull
    public Integer getBalance() {
        return balance;
    }

    @NonNull
    public String getLevel() {
        return level;
    }

    @NonNull
    public String getHasPhone() {
        return hasPhone;
    }

    @NonNull
    public String getVirtualAccount() {
        return virtualAccount;
    }

    @NonNull
    public String getVAPermata() {
        return VAPermata;
    }

    @NonNull
    public String getVAMandiri() {
        return VAMandiri;
    }

    @NonNull
    public String getVANiaga() {
        return VANiaga;
    }

    @NonNull
    public Long getCashBack() {
        return cashBack;
    }

    @NonNull
    public String getKodeunik() {
        return kodeunik;
    }

    @NonNull
    public String getAgentExpire() {
        return agentExpire;
    }
}
