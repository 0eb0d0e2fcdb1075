/*
 * Spice request that checks a bill account for a product, posting the product and account ids with
 * the full login parameters under the Check command.
 */
package com.zalnovia.appold.network.billing;

import android.content.Context;

import com.zalnovia.appold.domain.billing.BillingCheckResult;
import com.zalnovia.appold.network.AbstractRequest;

public class BillingCheckRequest extends AbstractRequest<BillingCheckResult, BillPaymentService>
{
   private String mProductId;
   private String mAccountId;
   
   public BillingCheckRequest(final Context context, final String productId, final String accountId)
   {
      super(context, "Check", BillingCheckResult.class, BillPaymentService.class);
      mProductId = productId;
      mAccountId = accountId;
   }
   
   @Override
   public BillingCheckResult loadDataFromNetwork() throws Exception
   {
      // Passes false for needMsisdn, since the account id is already sent in the msisdn field.
      return getService().check(mProductId, mAccountId, getFullLoginParams(false));
   }
}
