/*
 * Firebase exception subtype, constructible with or without a message.
 */
package app.session;

import com.google.firebase.FirebaseException;

public final class ApiException extends FirebaseException {
  public ApiException() {}

  public ApiException(final String message) {
    super(message);
  }
}
