package com.zalnovia.appold.domain.topup;

/**
 * Server answer of "TopupLocal" (a top-up to be carried out by USSD on this phone).
 */
public class TopUpLocalResponse {
}
