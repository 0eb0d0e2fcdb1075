package com.zalnovia.appold.domain.qr;

import com.zalnovia.appold.domain.NewBalanceMessage;

/**
 * Server answer of "WalletPurchasePay": the balance after paying.
 */
public class QRPayResult extends NewBalanceMessage {
}
