package com.zalnovia.appold.net.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.lid.android.commons.auth.Params;
import com.lid.android.commons.net.NetworkException;
import com.zalnovia.appold.net.NetConstants;

import org.jetbrains.annotations.NotNull;

/**
 * Runs one legacy request off the main thread and hands the result to its receiver: onSuccess,
 * or onFailure with the server's error, or with code "" when no answer came. While it runs, a
 * progress dialog shows the given message (none for message 0); onStartLoading and onDataLoaded
 * may be overridden to show progress elsewhere.
 */
public abstract class BaseTask<R> extends AsyncTask<Params, Void, R>
{
   protected String mLogin;
   protected String mPassword;
   @NotNull
   private final Context mContext;
   @NotNull
   private final BaseReceiver<R> mReceiver;
   private final int mProgressMsgRes;
   private ProgressDialog mProgressDialog;
   private String mErrorMessage;

   public BaseTask(@NotNull Context context, @NotNull BaseReceiver<R> receiver, int progressMsgRes)
   {
      mContext = context;
      mReceiver = receiver;
      mProgressMsgRes = progressMsgRes;
   }

   @NotNull
   protected Context getContext()
   {
      return mContext;
   }

   /**
    * Sends the connection's request to the server and reads the answer with the reader into the
    * empty response. Returns null when no answer came. The connection builds its own parameters.
    */
   protected R doTask(BaseReader<R> reader, BaseServerConnection<R> connection, R empty)
   {
      connection.setReader(reader);
      try
      {
         return connection.request(null, NetConstants.SERVER_HOST, empty);
      }
      catch (NetworkException e)
      {
         mErrorMessage = mContext.getString(com.zalnovia.app.R.string.connection_error);
         return null;
      }
   }

   @Override
   protected void onPreExecute()
   {
      onStartLoading();
   }

   @Override
   protected void onPostExecute(R result)
   {
      onDataLoaded();
      if (result == null)
      {
         mReceiver.onFailure("", mErrorMessage);
      }
      else if (result instanceof BaseResponse && ((BaseResponse<?>) result).isError())
      {
         mReceiver.onFailure(((BaseResponse<?>) result).getErrorCode(), ((BaseResponse<?>) result).getErrorMessage());
      }
      else
      {
         mReceiver.onSuccess(result);
      }
   }

   protected void onStartLoading()
   {
      if (mProgressMsgRes != 0)
      {
         mProgressDialog = ProgressDialog.show(mContext, null, mContext.getString(mProgressMsgRes), true, false);
      }
   }

   protected void onDataLoaded()
   {
      if (mProgressDialog != null && mProgressDialog.isShowing())
      {
         mProgressDialog.dismiss();
      }
      mProgressDialog = null;
   }
}
