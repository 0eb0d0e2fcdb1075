package com.zalnovia.app.domain.user;

/**
 * Thrown by login when the server asks the user to change the password before going on.
 */
public class ChangePasswordException extends Exception {
}
