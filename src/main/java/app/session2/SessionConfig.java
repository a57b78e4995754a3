/*
 * Declares the optional session settings a config source supplies, plus a prepare step that takes
 * a continuation.
 */
package app.session2;

import app.coroutines3.Continuation2;
import timing.TimeoutValue;

public interface SessionConfig {
    TimeoutValue getRestartTimeout();

    Double getSamplingRate();

    Boolean getSessionsEnabled();

    Object prepare(Continuation2 continuation);
}
