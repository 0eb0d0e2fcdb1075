/*
 * Receiver of a deposit confirmation, holding the deposit element and the history adapter that
 * shows it; on success it updates the database row, the element's status and the list together so
 * all three agree.
 */
package com.zalnovia.appold.net.deposit.confirm;

import android.content.Context;
import android.widget.Toast;

import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.net.base.BaseReceiver;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.screens.history.all.HistoryAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * On a confirmed deposit, marks it "Confirm" in the store and in the shown list. The server's
 * message is shown either way.
 */
public class ConfirmReceiver extends BaseReceiver<ConfirmResponse>
{
   @NotNull
   private final DepositJSONElement mElement;
   @NotNull
   private final HistoryAdapter mAdapter;

   public ConfirmReceiver(@NotNull Context context, @NotNull DepositJSONElement element, @NotNull HistoryAdapter adapter)
   {
      super(context);
      mElement = element;
      mAdapter = adapter;
   }

   @Override
   public void onSuccess(ConfirmResponse response)
   {
      super.onSuccess(response);
      // Only the first record counts; an empty answer changes nothing and shows no message.
      SuccessMessage result = response.isEmpty() ? null : response.get(0);
      // An answer whose success flag is false leaves the deposit as it was, yet its message is
      // still shown below.
      if (result != null && result.isSuccess())
      {
         // The store first, then the element in memory, so isPending turns false;
         // notifyDataSetChanged then redraws the list.
         new DepositDBFacade().confirmPayment(mElement.getPaymentId());
         mElement.setStatus("Confirm");
         mAdapter.notifyDataSetChanged();
      }
      if (result != null && result.getMessage() != null)
      {
         Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_LONG).show();
      }
   }

   @Override
   public void onFailure(String errorCode, String errorMessage)
   {
      super.onFailure(errorCode, errorMessage);
      // On failure only the message is shown; the deposit keeps its status.
      Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
   }
}
