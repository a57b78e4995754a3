package app.appcheck;

import com.google.android.gms.tasks.Task;

/** A provider for a token. */
public interface TokenProvider {
  /**
   * The token arrives through the returned task rather than directly.
   */
  Task getToken();
}
