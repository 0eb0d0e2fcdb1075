package com.zalnovia.appold.net.creditcard;

/**
 * Outcomes of a card (or MSaku) deposit status check, see GeneralActivity.checkCreditCardStatus.
 */
public class CreditCardCheckReceiver
{
   public interface OnSuccessListener
   {
      /**
       * The server reports the deposit as paid; it is confirmed.
       */
      void onSuccess();

      /**
       * The server rejected the deposit.
       */
      void onRemoved();
   }
}
