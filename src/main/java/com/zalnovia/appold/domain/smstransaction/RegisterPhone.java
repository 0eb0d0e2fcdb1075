package com.zalnovia.appold.domain.smstransaction;

/**
 * Server answer of "RegisterPhone" (a phone registered for SMS transactions).
 */
public class RegisterPhone {
}
