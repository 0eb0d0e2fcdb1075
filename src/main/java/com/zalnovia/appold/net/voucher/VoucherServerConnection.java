/*
 * Builds the form parameters for a voucher redemption: the user name, a timestamp, a signature
 * over that timestamp, and the voucher code. It then hands them to the shared connection logic.
 */
package com.zalnovia.appold.net.voucher;

import com.zalnovia.appold.net.base.BaseServerConnection;
import com.lid.android.commons.auth.DefaultParams;
import com.lid.android.commons.auth.Params;
import com.lid.android.commons.net.NetworkException;

import org.jetbrains.annotations.NotNull;

public class VoucherServerConnection extends BaseServerConnection<VoucherResponse>
{
   private String voucherCode;
   
   public VoucherServerConnection(@NotNull String login, @NotNull String password, @NotNull String voucherCode)
   {
      super(login, password);
      this.voucherCode = voucherCode;
   }
   
   @Override
   public VoucherResponse request(Params p, String host, VoucherResponse response) throws NetworkException
   {
      // The passed-in params are ignored; the request always goes out with a freshly built
      // "Voucher" parameter set.
      return super.request(getParams("Voucher"), host, response);
   }
   
   @Override
   protected Params getParams(String command)
   {
      // The time is read once so that the sent time value and the signature computed from it
      // match.
      String time = getTime();
      DefaultParams params = new DefaultParams();
      params.set("command", command);
      params.set("username", mLogin);
      params.set("time", time);
      params.set("signature", getSign(time));
      params.set("vcode", voucherCode);
      return params;
   }
}
