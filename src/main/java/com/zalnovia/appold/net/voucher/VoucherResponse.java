/*
 * Response type for the voucher request, whose payload is the returned user info.
 */
package com.zalnovia.appold.net.voucher;

import com.zalnovia.appold.net.base.BaseResponse;
import com.zalnovia.appold.net.login.UserInfo;

public class VoucherResponse extends BaseResponse<UserInfo>
{
   @SuppressWarnings("UnusedDeclaration")
   private static final String LOG_TAG = VoucherResponse.class.getName();
}
