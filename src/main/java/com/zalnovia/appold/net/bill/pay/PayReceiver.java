/*
 * Receiver of the PAY request: BaseTask calls onSuccess or onFailure on the main thread, and each
 * ends in one onPaymentResult call carrying the product id, name and account given at
 * construction, so the listener can tell which payment finished.
 */
package com.zalnovia.appold.net.bill.pay;

import android.content.Context;
import android.util.Log;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.net.base.BaseReceiver;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the result of a PayTask, with the paid product and account, to its listener. A success
 * also stores the new balance.
 */
public class PayReceiver extends BaseReceiver<PayResponse>
{
   private static final String LOG_TAG = PayReceiver.class.getName();

   /**
    * The message is the server's text on success, or the error text on failure.
    */
   public interface PayListener
   {
      void onPaymentResult(boolean success, String message, String productID, String productName, String accountID);
   }

   @NotNull
   private final PayListener mListener;
   private final String mProductId;
   private final String mProductName;
   private final String mAccountId;

   public PayReceiver(@NotNull Context context, @NotNull PayListener listener, String productId,
                      String productName, String accountId)
   {
      super(context);
      mListener = listener;
      mProductId = productId;
      mProductName = productName;
      mAccountId = accountId;
   }

   @Override
   public void onSuccess(PayResponse response)
   {
      super.onSuccess(response);
      String message = "";
      // An empty answer still reports success, with an empty message and no balance stored.
      if (!response.isEmpty())
      {
         NewBalanceMessage result = response.get(0);
         message = result.getMessage();
         // A NumberFormatException while storing the balance is only logged, so the listener still
         // hears of a successful payment.
         try
         {
            PreferenceSettings.from(getContext()).setBalance(result.getNewBalance());
         }
         catch (NumberFormatException e)
         {
            Log.e(LOG_TAG, e.getMessage(), e);
         }
      }
      mListener.onPaymentResult(true, message, mProductId, mProductName, mAccountId);
   }

   @Override
   public void onFailure(String errorCode, String errorMessage)
   {
      super.onFailure(errorCode, errorMessage);
      // The error text is the server's message, or the connection error text when no answer came
      // and the code is "".
      mListener.onPaymentResult(false, errorMessage, mProductId, mProductName, mAccountId);
   }
}
