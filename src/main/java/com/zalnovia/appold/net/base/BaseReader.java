package com.zalnovia.appold.net.base;

import com.google.gson.reflect.TypeToken;
import com.zalnovia.app.data.network.util.ResponseBodyConverter;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.tools.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * Reads a server answer into a {@link BaseResponse}, in the formats ResponseBodyConverter knows: a
 * JSON array gives all its records, a JSON object or a key|value text gives one record. An
 * "ERROR|code|ERROR_MSG|message" answer is stored as the response's error.
 */
public class BaseReader<R>
{
   /**
    * Fills the given response and returns it. R must be a BaseResponse subclass that names its
    * record type, as VoucherResponse does.
    */
   @SuppressWarnings("unchecked")
   public R read(InputStream inputStream, R response) throws IOException
   {
      final BaseResponse<Object> target = (BaseResponse<Object>) response;
      final String content = StreamUtils.convertStreamToString(inputStream);
      try
      {
         if (content.startsWith("["))
         {
            target.addAll(ResponseBodyConverter.convert(toStream(content), target.getClass()));
         }
         else
         {
            target.add(ResponseBodyConverter.convert(toStream(content), getRecordClass(target)));
         }
      }
      catch (ServerException e)
      {
         target.setError(e.getErrorCode(), e.getMessage());
      }
      return response;
   }

   private static InputStream toStream(String content)
   {
      return new ByteArrayInputStream(content.getBytes(Charset.forName("UTF-8")));
   }

   private static Class<?> getRecordClass(BaseResponse<?> response)
   {
      final Type superclass = response.getClass().getGenericSuperclass();
      final Type recordType = superclass instanceof ParameterizedType
              ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
              : Object.class;
      return TypeToken.get(recordType).getRawType();
   }
}
