/*
 * Runs a voucher redemption in the background. The constructor fixes the credentials and voucher
 * code in a connection object. The background step sends it, parses the reply into a voucher
 * response, and attaches the login and password to it for the receiver.
 */
package com.zalnovia.appold.net.voucher;

import android.content.Context;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.base.BaseReader;
import com.zalnovia.appold.net.base.BaseTask;
import com.lid.android.commons.auth.Params;

public class VoucherTask extends BaseTask<VoucherResponse>
{
   @SuppressWarnings("UnusedDeclaration")
   private static final String LOG_TAG = VoucherTask.class.getName();
   private VoucherServerConnection voucherServerConnection;
   
   public VoucherTask(Context context,
                      VoucherReceiver receiver,
                      String login,
                      String password,
                      String voucherCode)
   {
      super(context, receiver, R.string.check_voucher_code);
      // The credentials are stored before the connection is created because the connection is
      // built from these fields.
      mLogin = login;
      mPassword = password;
      voucherServerConnection = new VoucherServerConnection(mLogin, mPassword, voucherCode);
   }
   
   @Override
   protected VoucherResponse doInBackground(Params... params)
   {
      VoucherResponse response =
              doTask(new BaseReader<VoucherResponse>(), voucherServerConnection, new VoucherResponse());
      // A null result from doTask is returned unchanged, with no credentials set.
      if (response != null)
      {
         response.setLogin(mLogin);
         response.setPassword(mPassword);
      }
      return response;
   }
}
