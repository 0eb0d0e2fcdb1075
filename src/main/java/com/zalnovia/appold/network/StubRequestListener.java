/*
 * Request listener that ignores both success and failure, for use where nothing should react to
 * the outcome.
 */
package com.zalnovia.appold.network;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class StubRequestListener<T> implements RequestListener<T>
{
   @Override
   public void onRequestFailure(SpiceException spiceException)
   {
      
   }
   
   @Override
   public void onRequestSuccess(T t)
   {
      
   }
}
