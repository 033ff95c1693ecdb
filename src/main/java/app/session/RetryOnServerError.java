/*
 * Retry policy that never retries on exceptions. For responses with code 3, 4 or 5 it passes the
 * response data to sink and then reports a retry.
 */
package app.session;

import app.model.ApiResponse;
import j5.i_2;

public final class RetryOnServerError implements RetryPolicy {
  public final i_2<String> sink;

  public RetryOnServerError(final i_2<String> sink) {
    this.sink = sink;
  }

  @Override
  public boolean isRetryable(Exception e) {
    return false;
  }

  @Override
  public boolean shouldRetry(final ApiResponse response) {
    if (response.getCode() == 3 || response.getCode() == 4 || response.getCode() == 5) {
      sink.d(response.data);
      return true;
    }

    return false;
  }

}
