package com.zalnovia.appold.net.login;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * The account record the server returns after a voucher or a deposit payment (the same record and
 * JSON names as the "UserInfo" answer). A key the answer lacks keeps its default: "" or 0.
 */
public class UserInfo
{
   @SerializedName("id")
   @NotNull
   private String id = "";
   @SerializedName("userName")
   @NotNull
   private String userName = "";
   @SerializedName("email")
   @NotNull
   private String email = "";
   @SerializedName("description")
   @NotNull
   private String description = "";
   @SerializedName("contact")
   @NotNull
   private String contact = "";
   @SerializedName("profileImageURL")
   @NotNull
   private String profileImageURL = "";
   @SerializedName("deposit")
   @NotNull
   private Long deposit = 0L;
   @SerializedName("AR")
   @NotNull
   private Long AR = 0L;
   @SerializedName("status")
   @NotNull
   private String status = "";
   @SerializedName("priceId")
   @NotNull
   private String priceId = "";
   @SerializedName("balance")
   @NotNull
   private Integer balance = 0;
   @SerializedName("level")
   @NotNull
   private String level = "";
   @SerializedName("hasPhone")
   @NotNull
   private String hasPhone = "";
   @SerializedName("virtualAccount")
   @NotNull
   private String virtualAccount = "";
   @SerializedName("VAPermata")
   @NotNull
   private String VAPermata = "";
   @SerializedName("VAMandiri")
   @NotNull
   private String VAMandiri = "";
   @SerializedName("VANiaga")
   @NotNull
   private String VANiaga = "";
   @SerializedName("cashBack")
   @NotNull
   private Long cashBack = 0L;
   @SerializedName("kodeunik")
   @NotNull
   private String kodeunik = "";

   @NotNull
   public String getId()
   {
      return id;
   }

   @NotNull
   public String getUserName()
   {
      return userName;
   }

   @NotNull
   public String getEmail()
   {
      return email;
   }

   @NotNull
   public String getDescription()
   {
      return description;
   }

   @NotNull
   public String getContact()
   {
      return contact;
   }

   @NotNull
   public String getProfileImageURL()
   {
      return profileImageURL;
   }

   @NotNull
   public Long getDeposit()
   {
      return deposit;
   }

   @NotNull
   public Long getAR()
   {
      return AR;
   }

   @NotNull
   public String getStatus()
   {
      return status;
   }

   @NotNull
   public String getPriceId()
   {
      return priceId;
   }

   @NotNull
   public Integer getBalance()
   {
      return balance;
   }

   @NotNull
   public String getLevel()
   {
      return level;
   }

   @NotNull
   public String getHasPhone()
   {
      return hasPhone;
   }

   @NotNull
   public String getVirtualAccount()
   {
      return virtualAccount;
   }

   @NotNull
   public String getVAPermata()
   {
      return VAPermata;
   }

   @NotNull
   public String getVAMandiri()
   {
      return VAMandiri;
   }

   @NotNull
   public String getVANiaga()
   {
      return VANiaga;
   }

   @NotNull
   public Long getCashBack()
   {
      return cashBack;
   }

   @NotNull
   public String getKodeunik()
   {
      return kodeunik;
   }
}
