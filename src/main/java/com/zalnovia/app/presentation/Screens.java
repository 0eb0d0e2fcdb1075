/*
 * Names the app's screens as string constants, each one's value spelled exactly like its name.
 * Fields in an interface are implicitly public static final, so these are compile-time constants
 * that code can compare or switch on without an instance.
 */
package com.zalnovia.app.presentation;

public interface Screens {

    String INIT = "INIT";

    String LOGIN = "LOGIN";

    String REGISTRATION = "REGISTRATION";

    String FORGOT_PASSWORD = "FORGOT_PASSWORD";

    String MAIN = "MAIN";

    String PROFILE = "PROFILE";

    String CHANGE_PASS = "CHANGE_PASS";

    String DEPOSIT = "DEPOSIT";

    String HISTORY = "HISTORY";

    String FAVORITE = "FAVORITE";

    String PAYMENT = "PAYMENT";

    String INBOX_MESSAGES_LIST = "INBOX_MESSAGES_LIST";

    String QR_CODE = "QR_CODE";

    String EDCD_DIALOG = "EDCD_DIALOG";

    String INBOX_MESSAGE = "INBOX_MESSAGE";

    String VOUCHER_LIST = "VOUCHER_LIST";

    String VOUCHER_GROUP = "VOUCHER_GROUP";

    String PAYMENT_DETAILS = "PAYMENT_DETAILS";

    String PROVIDERS_LIST = "PROVIDERS_LIST";

    String NEW_WISH_LIST = "NEW_WISH_LIST";

    String AUTHORIZATION = "AUTHORIZATION";
}
