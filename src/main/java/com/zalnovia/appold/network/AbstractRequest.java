/*
 * Base for Retrofit-backed spice requests that keeps the calling context and a command name. It
 * builds the short or full login parameter maps for that command through the network tool. It also
 * offers a helper that saves a returned new balance into the preference settings before passing
 * the result on. Subclasses implement the network call and use these helpers to fill the form
 * fields.
 */
package com.zalnovia.appold.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zalnovia.app.data.network.util.RetrofitSpiceRequest;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.NetworkApiTool;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractRequest<T, R> extends RetrofitSpiceRequest<T, R>
{
   private static final String LOG_TAG = AbstractRequest.class.getName();
   @Nullable
   private String mCommandName;
   private Context mContext;

   public AbstractRequest(@NonNull Context context, @Nullable final String commandName, @NonNull Class<T> clazz,
                       @NonNull Class<R> retrofitedInterfaceClass)
   {
      super(clazz, retrofitedInterfaceClass);
      mContext = context;
      mCommandName = commandName;
      // A null retry policy keeps the request from being retried after a failure.
      setRetryPolicy(null);
   }

   protected Context getContext()
   {
      return mContext;
   }

   public Map<String, String> getShortLoginParams()
   {
      return NetworkApiTool.getShortRequestParams(mCommandName);
   }

   protected Map<String, String> getFullLoginParams()
   {
      return NetworkApiTool.getFullRequestParams(mCommandName);
   }

   protected Map<String, String> getFullLoginParams(boolean needMsisdn)
   {
      return NetworkApiTool.getFullRequestParams(mCommandName, needMsisdn);
   }

   /**
    * Returns the same result object, so a service call can be wrapped directly. When the balance
    * value fails to parse as a number, the error is only logged and the result is still returned.
    */
   protected <NBM extends NewBalanceMessage> NBM updateBalance(final NBM result)
   {
      try
      {
         PreferenceSettings.from(getContext()).setBalance(result.getNewBalance());
      }
      catch (final NumberFormatException e)
      {
         Log.e(LOG_TAG, e.getMessage(), e);
      }
      return result;
   }
}
