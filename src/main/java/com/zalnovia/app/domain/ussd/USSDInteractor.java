/*
 * Starts USSD synchronisation; the call returns nothing and reports no result.
 */
package com.zalnovia.app.domain.ussd;

/**
 * USSD synchronisation.
 */
public interface USSDInteractor {

    void startUSSDSynchronization();
}
