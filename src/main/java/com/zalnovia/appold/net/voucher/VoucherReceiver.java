/*
 * Reacts to a voucher redemption result. A failure shows the server's error message in a long
 * toast. A success shows a confirmation toast and, when the context is the main tabs screen,
 * stores the returned user data and stops that screen's balance loading.
 */
package com.zalnovia.appold.net.voucher;

import android.content.Context;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.base.BaseReceiver;
import com.zalnovia.appold.screens.main.MainTabsActivity;

import org.jetbrains.annotations.NotNull;

public class VoucherReceiver extends BaseReceiver<VoucherResponse>
{
   public VoucherReceiver(@NotNull Context context)
   {
      super(context);
   }
   
   @Override
   public void onFailure(String errorCode, String errorMessage)
   {
      super.onFailure(errorCode, errorMessage);
      Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
   }
   
   @Override
   public void onSuccess(VoucherResponse userInfo)
   {
      super.onSuccess(userInfo);
      Toast.makeText(getContext(), R.string.voucher_added, Toast.LENGTH_LONG).show();
      // Only a main tabs context gets the user data update; from any other context a success shows
      // just the toast.
      if (getContext() instanceof MainTabsActivity)
      {
         MainTabsActivity activity = (MainTabsActivity)getContext();
         setUserDataAfterLogin(userInfo);
         activity.stopBalanceLoading();
      }
   }
}
