package com.zalnovia.appold.net.bill.pay;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.net.base.BaseResponse;

/**
 * The answer of the "PAY" command: the new balance and the server's message.
 */
public class PayResponse extends BaseResponse<NewBalanceMessage>
{
}
