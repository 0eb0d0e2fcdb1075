/*
 * Sends the "Confirm" command for one payment. The constructor keeps the payment id. request does
 * not use the params it is given; it builds its own through getParams, which adds "payment_id" to
 * the base class's params for the command.
 */
package com.zalnovia.appold.net.deposit.confirm;

import com.lid.android.commons.auth.DefaultParams;
import com.lid.android.commons.auth.Params;
import com.lid.android.commons.net.NetworkException;
import com.zalnovia.appold.net.base.BaseServerConnection;

import org.jetbrains.annotations.NotNull;

/**
 * Sends the signed "Confirm" command: the user reports the deposit "payment_id" as paid.
 */
public class ConfirmServerConnection extends BaseServerConnection<ConfirmResponse>
{
   private String mPaymentId;

   public ConfirmServerConnection(@NotNull String login, @NotNull String password, String paymentId)
   {
      super(login, password);
      mPaymentId = paymentId;
   }

   @Override
   public ConfirmResponse request(Params p, String host, ConfirmResponse response) throws NetworkException
   {
      // Params passed in by the caller are replaced here, so only getParams decides what is sent.
      return super.request(getParams("Confirm"), host, response);
   }

   @Override
   protected Params getParams(String command)
   {
      // The cast relies on the base class returning a DefaultParams; any other Params type would
      // throw ClassCastException.
      DefaultParams params = (DefaultParams) super.getParams(command);
      params.set("payment_id", mPaymentId);
      return params;
   }
}
