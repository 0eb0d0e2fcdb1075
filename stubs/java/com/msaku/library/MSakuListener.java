// Stand-in for the MSaku card-payment SDK (com.msaku.library), an outside payment service.
// See MSakuLib: every card is refused.
package com.msaku.library;

/**
 * Receives the results of {@link MSakuLib#regcard} and {@link MSakuLib#paycard}. An error code
 * of 0 means success.
 */
public interface MSakuListener {

    void registercb(int errorCode, String errorMsg, String session, String cardHash, String cardRsa,
                    String binNumber);

    void paymentcb(int errorCode, String errorMsg, String transferredAmount, String transactionReference);
}
