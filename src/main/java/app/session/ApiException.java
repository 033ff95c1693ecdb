package app.session;

/**
 * An exception type that can be created with or without a message.
 */
public final class ApiException extends v6.e_2 {
  public ApiException() {}

  public ApiException(final String message) {
    super(message);
  }
}
