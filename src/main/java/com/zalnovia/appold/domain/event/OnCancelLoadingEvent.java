package com.zalnovia.appold.domain.event;

/**
 * Posted when the user cancels the loading dialog.
 */
public class OnCancelLoadingEvent {
}
