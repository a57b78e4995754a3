/*
 * Holds two SessionConfig values side by side; neither is checked for null.
 */
package camera.state;

import androidx.camera.core.impl.SessionConfig;

/** A pair of configs. */
public final class ConfigPair {
    public final SessionConfig first;

    public final SessionConfig second;

    public ConfigPair(SessionConfig first, SessionConfig second) {
        this.first = first;
        this.second = second;
    }
}
