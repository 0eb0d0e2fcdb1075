package com.zalnovia.appold.net.base;

import com.lid.android.commons.auth.DefaultParams;
import com.lid.android.commons.auth.Params;
import com.lid.android.commons.net.NetworkException;
import com.zalnovia.appold.net.NetConstants;
import com.zalnovia.appold.tools.StreamUtils;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The legacy connection: posts a signed form to the server script and reads the answer through a
 * BaseReader. A request is signed, not sent with the password: "username" is the login, "time"
 * the moment of the request (yyyyMMddHHmmss) and "signature" the lowercase hex MD5 of
 * login + password + time.
 */
public class BaseServerConnection<R>
{
   /**
    * The same timeouts as the Retrofit client.
    */
   private static final int CONNECT_TIMEOUT_MS = 20000;
   private static final int READ_TIMEOUT_MS = 90000;

   protected String mLogin;
   protected String mPassword;
   private BaseReader<R> mReader = new BaseReader<>();

   public BaseServerConnection(@NotNull String login, @NotNull String password)
   {
      mLogin = login;
      mPassword = password;
   }

   public void setReader(@NotNull BaseReader<R> reader)
   {
      mReader = reader;
   }

   public String getTime()
   {
      return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
   }

   public String getSign(String time)
   {
      try
      {
         byte[] digest = MessageDigest.getInstance("MD5")
                 .digest((mLogin + mPassword + time).getBytes(Charset.forName("UTF-8")));
         return String.format("%032x", new BigInteger(1, digest));
      }
      catch (NoSuchAlgorithmException e)
      {
         throw new IllegalStateException(e);
      }
   }

   /**
    * The signed parameters of a command. Subclasses add the command's own fields.
    */
   protected Params getParams(String command)
   {
      String time = getTime();
      DefaultParams params = new DefaultParams();
      params.set("command", command);
      params.set("username", mLogin);
      params.set("time", time);
      params.set("signature", getSign(time));
      return params;
   }

   /**
    * Posts the parameters form-encoded to the server script under the host (a base URL such as
    * NetConstants.SERVER_HOST) and reads the answer into the given response.
    */
   public R request(Params p, String host, R response) throws NetworkException
   {
      HttpURLConnection connection = null;
      InputStream inputStream = null;
      try
      {
         connection = (HttpURLConnection) new URL(host + NetConstants.SERVER_SCRIPT).openConnection();
         connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
         connection.setReadTimeout(READ_TIMEOUT_MS);
         connection.setRequestMethod("POST");
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

         OutputStream outputStream = connection.getOutputStream();
         outputStream.write(encode(p.getValues()).getBytes(Charset.forName("UTF-8")));
         outputStream.close();

         if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
         {
            throw new NetworkException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
         }
         inputStream = connection.getInputStream();
         return mReader.read(inputStream, response);
      }
      catch (IOException e)
      {
         throw new NetworkException(e.getMessage(), e);
      }
      finally
      {
         StreamUtils.close(inputStream);
         if (connection != null)
         {
            connection.disconnect();
         }
      }
   }

   private static String encode(Map<String, String> values) throws UnsupportedEncodingException
   {
      StringBuilder body = new StringBuilder();
      for (Map.Entry<String, String> entry : values.entrySet())
      {
         if (entry.getValue() == null)
         {
            continue;
         }
         if (body.length() > 0)
         {
            body.append('&');
         }
         body.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                 .append('=')
                 .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
      }
      return body.toString();
   }
}
