package com.zalnovia.appold.net.messages;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a message list answer, such as one bank's details of "Bankinfo".
 */
public class MessageElement
{
   @SerializedName("messageContent")
   private String messageContent;

   public String getMessageContent()
   {
      return messageContent;
   }
}
