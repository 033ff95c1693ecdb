package app.session;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class SessionValidator {
  public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

  public static final long oneHourSeconds = TimeUnit.HOURS.toSeconds(1);

  public static SessionValidator instance;
  public final Clock store;

  /**
   * Creates a new instance.
   */
  public SessionValidator(final Clock store) {
    this.store = store;
  }

  /**
   * Checks the token of a response against the current time.
   *
   * @param response the response to check
   * @return {@code true} if the response has no token or the token expires within the next hour
   */
  public boolean isFresh(final PersistedInstallationEntry response) {
    if (TextUtils.isEmpty(response.getAuthToken())) {
      return true;
    }

    // Both values are in seconds. For example, issuedAt 1000 plus expiresIn 3600 gives an expiry
    // of 4600.
    final long expiry = response.getTokenCreationEpochInSecs() + response.getExpiresInSecs();

    // True when the expiry falls before now plus 3600 s, so an already expired token also counts
    // as true.
    return expiry < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + oneHourSeconds;
  }

}
