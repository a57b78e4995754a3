/*
 * Decides whether a persisted installation auth token must be refreshed by comparing its expiry
 * with the device clock plus a one-hour margin.
 */
package installations;

import com.google.firebase.installations.Utils;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class AuthTokenValidator {

  public static AuthTokenValidator cachedInstance = null;

  // tokens that expire within this margin are treated as needing a refresh
  public static final long REFRESH_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1);
  public static final Pattern API_KEY_FORMAT = Pattern.compile("\\AA[\\w-]{38}\\z");
  public final Utils clock;

  public AuthTokenValidator(Utils clock) {
    this.clock = clock;
  }

  /**
   * An empty or null token always needs a refresh. Otherwise expiry is creation time plus
   * lifetime. A token created at 1000 s with a 3600 s lifetime expires at 4600, so it needs a
   * refresh once now passes 1000 s.
   */
  public boolean needsRefresh(PersistedInstallationEntry persistedInstallationEntry) {
    if (TextUtils.isEmpty(persistedInstallationEntry.getAuthToken())) {
      return true;
    }
    long expirationTimestampSeconds = persistedInstallationEntry.getTokenCreationEpochInSecs() + persistedInstallationEntry.getExpiresInSecs();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    long nowSeconds = unit.toSeconds(System.currentTimeMillis());
    return expirationTimestampSeconds < nowSeconds + REFRESH_MARGIN_SECONDS;
  }
}
