package com.zalnovia.appold.domain.otto;

/**
 * Otto event posted after the deposit (KU) number was changed on the server.
 */
public class OnDepositIdChangedEvent {
}
