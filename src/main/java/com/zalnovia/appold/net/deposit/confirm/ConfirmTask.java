/*
 * Runs the "Confirm" command as a background task. The constructor stores the credentials and
 * builds the connection for the element's payment id. doInBackground hands that connection, a
 * fresh reader and an empty ConfirmResponse to the base class's doTask.
 */
package com.zalnovia.appold.net.deposit.confirm;

import android.content.Context;

import com.lid.android.commons.auth.Params;
import com.zalnovia.appold.net.base.BaseReader;
import com.zalnovia.appold.net.base.BaseTask;
import com.zalnovia.appold.net.deposit.DepositJSONElement;

/**
 * Confirms a pending deposit through the legacy connection.
 */
public class ConfirmTask extends BaseTask<ConfirmResponse>
{
   private ConfirmServerConnection mConnection;

   public ConfirmTask(Context context,
                      DepositJSONElement element,
                      ConfirmReceiver receiver,
                      int progressMsgRes,
                      String login,
                      String password)
   {
      super(context, receiver, progressMsgRes);
      // mLogin and mPassword are inherited fields; they must be set before the connection below is
      // built from them.
      mLogin = login;
      mPassword = password;
      // The payment id is read once here, so later changes to the element are not sent.
      mConnection = new ConfirmServerConnection(mLogin, mPassword, element.getPaymentId());
   }

   @Override
   protected ConfirmResponse doInBackground(Params... params)
   {
      return doTask(new BaseReader<ConfirmResponse>(), mConnection, new ConfirmResponse());
   }
}
