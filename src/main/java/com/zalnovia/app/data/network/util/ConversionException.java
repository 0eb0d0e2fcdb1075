/*
 * IOException subtype for response parsing failures; the wrapping constructor keeps the cause and
 * copies its message.
 */
package com.zalnovia.app.data.network.util;

import java.io.IOException;

public class ConversionException extends IOException {
    public ConversionException(final String message) {
        super(message);
    }

    public ConversionException(final Throwable exception) {
        super(exception.getMessage(), exception);
    }
}
