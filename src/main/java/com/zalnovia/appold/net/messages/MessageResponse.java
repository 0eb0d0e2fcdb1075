package com.zalnovia.appold.net.messages;

import com.zalnovia.appold.net.base.BaseResponse;

/**
 * A list of messages, sent by the server as a JSON array.
 */
public class MessageResponse extends BaseResponse<MessageElement>
{
}
