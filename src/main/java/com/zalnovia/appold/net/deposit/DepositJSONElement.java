package com.zalnovia.appold.net.deposit;

import com.google.gson.annotations.SerializedName;
import com.lid.android.commons.db.Identifiable;
import com.zalnovia.appold.domain.topup.HistoryElement;
import com.zalnovia.appold.tools.ObjectTool;

import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A deposit (balance purchase): the server's record of a prepared payment, kept in the SQLite
 * deposit history. The JSON names are "paymentId", "payment_date" (MM/dd/yyyy hh:mm:ss a),
 * "rsId", "amount", "status" and "kind"; the id is the local row id.
 * Kind: 3 credit card, 4 e-cash, 5 MSaku. Status: "Pending" until paid, then "Confirm".
 */
public class DepositJSONElement extends HistoryElement implements Identifiable<Long>
{
   private static final String DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";
   private static final String STATUS_PENDING = "Pending";

   @Nullable
   private Long id;
   @SerializedName("paymentId")
   private String paymentId;
   @SerializedName("payment_date")
   @Nullable
   private Date payment_date;
   @SerializedName("rsId")
   private String rsId;
   @SerializedName("amount")
   private int amount;
   @SerializedName("status")
   private String status;
   @SerializedName("kind")
   private int kind;

   @Nullable
   @Override
   public Long getId()
   {
      return id;
   }

   @Override
   public void setId(@Nullable Long id)
   {
      this.id = id;
   }

   public String getPaymentId()
   {
      return paymentId;
   }

   public void setPaymentId(String paymentId)
   {
      this.paymentId = paymentId;
   }

   @Nullable
   @Override
   public Date getPaymentDate()
   {
      return payment_date;
   }

   public void setPaymentDate(@Nullable Date paymentDate)
   {
      this.payment_date = paymentDate;
   }

   /**
    * The date as the server writes it; a date that does not parse becomes now.
    */
   public void setPayment_date(String paymentDate)
   {
      try
      {
         this.payment_date = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(paymentDate);
      }
      catch (ParseException | NullPointerException e)
      {
         this.payment_date = new Date();
      }
   }

   public String getRsId()
   {
      return rsId;
   }

   public void setRsId(String rsId)
   {
      this.rsId = rsId;
   }

   @Override
   public int getAmount()
   {
      return amount;
   }

   /**
    * A text that is not a whole number counts as 0.
    */
   public void setAmount(String amount)
   {
      this.amount = amount == null ? 0 : ObjectTool.convertStrToInt(amount);
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
   }

   public boolean isPending()
   {
      return STATUS_PENDING.equals(status);
   }

   public int getKind()
   {
      return kind;
   }

   public void setKind(int kind)
   {
      this.kind = kind;
   }

   @Override
   public String getDescription()
   {
      return paymentId == null ? "" : paymentId;
   }

   /**
    * The server sends no text about a deposit.
    */
   @Override
   public String getFullDescription()
   {
      return "";
   }

   @Override
   public String getTrxIdForComplain()
   {
      return paymentId;
   }

   /**
    * Complaints are about payments, not deposits.
    */
   @Override
   public boolean isComplainEnable()
   {
      return false;
   }
}
