package com.zalnovia.appold.domain.event;

/**
 * Posted after the virtual account number was changed on the server.
 */
public class OnVirtualAccountChangedEvent {
}
