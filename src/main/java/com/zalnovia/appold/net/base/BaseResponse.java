package com.zalnovia.appold.net.base;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * An answer of the legacy connection stack: the records the server sent, plus the error the
 * server reported instead (code and message of an "ERROR|code|ERROR_MSG|message" answer) and the
 * credentials the request was made with. Read by Gson from a JSON array, it holds the records only.
 */
public class BaseResponse<T> extends ArrayList<T>
{
   @Nullable
   private transient String mErrorCode;
   @Nullable
   private transient String mErrorMessage;
   @Nullable
   private transient String mLogin;
   @Nullable
   private transient String mPassword;

   public boolean isError()
   {
      return mErrorCode != null;
   }

   @Nullable
   public String getErrorCode()
   {
      return mErrorCode;
   }

   @Nullable
   public String getErrorMessage()
   {
      return mErrorMessage;
   }

   public void setError(String errorCode, String errorMessage)
   {
      mErrorCode = errorCode;
      mErrorMessage = errorMessage;
   }

   @Nullable
   public String getLogin()
   {
      return mLogin;
   }

   public void setLogin(String login)
   {
      mLogin = login;
   }

   @Nullable
   public String getPassword()
   {
      return mPassword;
   }

   public void setPassword(String password)
   {
      mPassword = password;
   }
}
