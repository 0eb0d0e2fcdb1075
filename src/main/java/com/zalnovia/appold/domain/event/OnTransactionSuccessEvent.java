package com.zalnovia.appold.domain.event;

/**
 * Posted after a transfer or cash-out succeeds.
 */
public class OnTransactionSuccessEvent {
}
