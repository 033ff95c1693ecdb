/*
 * STAND-IN for the Pushwoosh SDK's com.pushwoosh.exception.PushwooshException (SDK not served on
 * Maven Central).
 */
package com.pushwoosh.exception;

public class PushwooshException extends Exception {
    public PushwooshException(String message) {
        super(message);
    }
}
