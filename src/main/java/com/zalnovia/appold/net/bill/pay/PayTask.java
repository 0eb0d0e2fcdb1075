/*
 * AsyncTask for one PAY request: the constructor builds the connection from the credentials and
 * bill fields, and doInBackground runs it with a new reader and an empty PayResponse, leaving
 * BaseTask to pass the result to the PayReceiver.
 */
package com.zalnovia.appold.net.bill.pay;

import android.content.Context;

import com.lid.android.commons.auth.Params;
import com.zalnovia.app.R;
import com.zalnovia.appold.net.base.BaseReader;
import com.zalnovia.appold.net.base.BaseTask;

/**
 * Pays a bill through the legacy connection, with the stored login and password.
 */
public class PayTask extends BaseTask<PayResponse>
{
   private PayServerConnection mConnection;

   public PayTask(Context context,
                  PayReceiver receiver,
                  String login,
                  String password,
                  String productId,
                  String accountId,
                  String amount,
                  boolean isDebt,
                  String debtUser)
   {
      // Shows the bill_send_pay_msg progress dialog while the request runs.
      super(context, receiver, R.string.bill_send_pay_msg);
      mLogin = login;
      mPassword = password;
      mConnection = new PayServerConnection(mLogin, mPassword, productId, accountId, amount, isDebt, debtUser);
   }

   @Override
   protected PayResponse doInBackground(Params... params)
   {
      // The execute arguments are ignored, as the connection carries everything; a null result
      // means no answer came.
      return doTask(new BaseReader<PayResponse>(), mConnection, new PayResponse());
   }
}
