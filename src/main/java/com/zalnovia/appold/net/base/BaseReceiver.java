package com.zalnovia.appold.net.base;

import android.content.Context;

import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.net.login.UserInfo;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.jetbrains.annotations.NotNull;

/**
 * Gets the result of a BaseTask on the main thread. Both callbacks do nothing here.
 */
public class BaseReceiver<R>
{
   @NotNull
   private final Context mContext;

   public BaseReceiver(@NotNull Context context)
   {
      mContext = context;
   }

   @NotNull
   public Context getContext()
   {
      return mContext;
   }

   public void onSuccess(R response)
   {
   }

   /**
    * The code is the server's error code, or "" when no answer came.
    */
   public void onFailure(String errorCode, String errorMessage)
   {
   }

   /**
    * Stores the account record of the answer (and the credentials the request was made with) in
    * the preferences, as a login does.
    */
   public void setUserDataAfterLogin(R response)
   {
      if (!(response instanceof BaseResponse))
      {
         return;
      }
      BaseResponse<?> baseResponse = (BaseResponse<?>) response;
      PreferenceSettings settings = PreferenceSettings.from(mContext);
      if (baseResponse.getLogin() != null && baseResponse.getPassword() != null)
      {
         settings.setLoggedIn(true);
         settings.setLogin(baseResponse.getLogin());
         settings.setPassword(baseResponse.getPassword());
      }
      for (Object record : baseResponse)
      {
         if (record instanceof UserInfo)
         {
            UserInfoRepositoryImpl.save(settings, (UserInfo) record);
         }
      }
   }
}
