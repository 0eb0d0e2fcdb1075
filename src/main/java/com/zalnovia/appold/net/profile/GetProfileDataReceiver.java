/*
 * Once the base class has handled a successful result, each key and value of the map is written
 * into the private "profile" preferences. Keys absent from the map keep whatever value was stored
 * before.
 */
package com.zalnovia.appold.net.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnovia.appold.net.base.BaseReceiver;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * Stores the values read from the operator's pages in the "profile" preferences, where
 * ProfileFragment shows them.
 */
public class GetProfileDataReceiver extends BaseReceiver<Map<String, String>>
{
   /**
    * These are the keys GetProfileDataTask fills. A key it could not match is simply not in the
    * map, so the old stored value stays.
    */
   public static final String KEY_MSISDN = "userMSISDN";
   public static final String KEY_BALANCE = "userBalance";
   public static final String KEY_EXPIRE_DATE = "userExpireDate";
   public static final String KEY_INTERNET_BALANCE = "userInternetBalance";
   public static final String KEY_INTERNET_EXPIRE = "userInternetExpire";

   public GetProfileDataReceiver(@NotNull Context context)
   {
      super(context);
   }

   @Override
   public void onSuccess(Map<String, String> values)
   {
      super.onSuccess(values);
      SharedPreferences.Editor editor = getContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit();
      for (Map.Entry<String, String> entry : values.entrySet())
      {
         editor.putString(entry.getKey(), entry.getValue());
      }
      // apply updates the in-memory preferences at once and writes to disk in the background,
      // without reporting a result.
      editor.apply();
   }
}
