package com.zalnovia.appold.net.deposit.confirm;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.net.base.BaseResponse;

/**
 * The answer of the "Confirm" command: whether the deposit was confirmed, and the server's message.
 */
public class ConfirmResponse extends BaseResponse<SuccessMessage>
{
}
