package com.zalnovia.appold.net.deposit;

import com.zalnovia.appold.net.base.BaseResponse;

/**
 * The deposits a deposit command prepared, sent as a JSON array; the first one is used.
 */
public class DepositResponse extends BaseResponse<DepositJSONElement>
{
}
