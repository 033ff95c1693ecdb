/*
 * STAND-IN for the Pushwoosh SDK's com.pushwoosh.function.Callback (SDK not served on Maven Central).
 */
package com.pushwoosh.function;

import com.pushwoosh.exception.PushwooshException;

public interface Callback<T, E extends PushwooshException> {
    void process(Result<T, E> result);
}
