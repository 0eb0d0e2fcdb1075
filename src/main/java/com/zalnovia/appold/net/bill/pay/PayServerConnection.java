/*
 * Connection for one bill payment: the fields given at construction are added to the signed base
 * parameters, and request ignores the parameters passed in and sends these instead, which is why
 * BaseTask can call it with null.
 */
package com.zalnovia.appold.net.bill.pay;

import com.lid.android.commons.auth.DefaultParams;
import com.lid.android.commons.auth.Params;
import com.lid.android.commons.net.NetworkException;
import com.zalnovia.appold.net.base.BaseServerConnection;
import com.zalnovia.appold.network.billing.BillPaymentService;

import org.jetbrains.annotations.NotNull;

/**
 * Sends the signed "PAY" command with the bill fields: "product_id", "msisdn" (the account id),
 * "amount", "debt" (Y/N) and "receiver" (the debt user).
 */
public class PayServerConnection extends BaseServerConnection<PayResponse>
{
   private String mProductId;
   private String mAccountId;
   private String mAmount;
   private boolean mIsDebt;
   private String mDebtUser;

   public PayServerConnection(@NotNull String login, @NotNull String password, String productId,
                              String accountId, String amount, boolean isDebt, String debtUser)
   {
      super(login, password);
      mProductId = productId;
      mAccountId = accountId;
      mAmount = amount;
      mIsDebt = isDebt;
      mDebtUser = debtUser;
   }

   @Override
   public PayResponse request(Params p, String host, PayResponse response) throws NetworkException
   {
      return super.request(getParams(BillPaymentService.COMMAND_PAY), host, response);
   }

   @Override
   protected Params getParams(String command)
   {
      // The cast holds because the base getParams builds a DefaultParams.
      DefaultParams params = (DefaultParams) super.getParams(command);
      // Any of these fields left null is dropped from the posted form, since the encoder skips
      // null values.
      params.set("product_id", mProductId);
      params.set("msisdn", mAccountId);
      params.set("amount", mAmount);
      // The flag travels as the text "Y" or "N".
      params.set("debt", mIsDebt ? "Y" : "N");
      // A null debt user is sent as an empty value instead of being left out of the form.
      params.set("receiver", mDebtUser == null ? "" : mDebtUser);
      return params;
   }
}
