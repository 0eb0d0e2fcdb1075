/*
 * Loads each configured web page in turn and runs each non-empty template against it. For every
 * template that matches, the first group of the first match is trimmed and kept under the matching
 * profile key. A page that fails to load is logged and skipped. The map is created on the first
 * page that loads, so the result is null only when the list is empty or every load failed. A later
 * page overwrites any key an earlier page set.
 */
package com.zalnovia.appold.net.profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lid.android.commons.auth.Params;
import com.zalnovia.appold.domain.WebExpireDate;
import com.zalnovia.appold.domain.WebRequest;
import com.zalnovia.appold.net.base.BaseTask;
import com.zalnovia.appold.tools.StreamUtils;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the user's number, balance and expiry dates from the operator's web pages (the "web"
 * requests of operators.xml). Each template is a regular expression whose first group is the
 * value. The result maps the "profile" preference keys to the values found; it is null when no
 * page could be read.
 */
public class GetProfileDataTask extends BaseTask<Map<String, String>>
{
   private static final String LOG_TAG = GetProfileDataTask.class.getName();
   /**
    * Connecting may take up to 20 s and each read up to 90 s, so one slow page can hold the whole
    * task for a long time.
    */
   private static final int CONNECT_TIMEOUT_MS = 20000;
   private static final int READ_TIMEOUT_MS = 90000;

   @NotNull
   private final List<WebRequest> mRequests;

   public GetProfileDataTask(@NotNull Context context, @NotNull List<WebRequest> requests,
                             @NotNull GetProfileDataReceiver receiver)
   {
      super(context, receiver, 0);
      mRequests = requests;
   }

   @Override
   protected Map<String, String> doInBackground(Params... params)
   {
      Map<String, String> result = null;
      for (WebRequest request : mRequests)
      {
         String page;
         try
         {
            page = load(request.getRequestUrl());
         }
         catch (IOException e)
         {
            Log.e(LOG_TAG, e.getMessage(), e);
            continue;
         }
         // The map is created only after a successful load, which keeps null as the sign that no
         // page was read. An empty map means pages loaded but no template matched.
         if (result == null)
         {
            result = new HashMap<>();
         }
         find(result, GetProfileDataReceiver.KEY_MSISDN, page, request.getMsisdnTemplate());
         find(result, GetProfileDataReceiver.KEY_BALANCE, page, request.getBalanceTemplate());
         // Expiry templates sit inside a WebExpireDate that may be absent; getTemplate turns that
         // case into null, which find skips.
         find(result, GetProfileDataReceiver.KEY_EXPIRE_DATE, page, getTemplate(request.getExpireDate()));
         find(result, GetProfileDataReceiver.KEY_INTERNET_BALANCE, page, request.getInternetBalanceTemplate());
         find(result, GetProfileDataReceiver.KEY_INTERNET_EXPIRE, page, getTemplate(request.getInternetExpire()));
      }
      return result;
   }

   private static String getTemplate(WebExpireDate expireDate)
   {
      return expireDate == null ? null : expireDate.getTemplate();
   }

   private static void find(Map<String, String> result, String key, String page, String template)
   {
      if (!TextUtils.isEmpty(template))
      {
         // The template is compiled on every call. An invalid expression throws
         // PatternSyntaxException, which is not caught here.
         Matcher matcher = Pattern.compile(template).matcher(page);
         // The groupCount check keeps group(1) from throwing when the template has no group. A
         // group that took no part in the match gives null and is skipped. Example:
         // "Balance:(.*)<" on "Balance: 1500 <" captures " 1500 ", which is stored as "1500".
         if (matcher.find() && matcher.groupCount() > 0 && matcher.group(1) != null)
         {
            result.put(key, matcher.group(1).trim());
         }
      }
   }

   private static String load(String url) throws IOException
   {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      InputStream inputStream = null;
      try
      {
         connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
         connection.setReadTimeout(READ_TIMEOUT_MS);
         inputStream = connection.getInputStream();
         return StreamUtils.convertStreamToString(inputStream);
      }
      finally
      {
         // The stream is closed and the connection released even when reading throws.
         // getInputStream also throws for HTTP error statuses, and that exception reaches the
         // caller's catch.
         StreamUtils.close(inputStream);
         connection.disconnect();
      }
   }
}
