/*
 * Value wrapper around a set of rollout assignments; equals and hashCode delegate to that set, so
 * two states are equal whenever their sets hold equal elements.
 */
package app.rollout;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {

    public final Set rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RolloutsState)) {
            return false;
        } else {
            RolloutsState that = (RolloutsState)o;
            return this.rolloutAssignments.equals(that.rolloutAssignments);
        }
    }

    /**
     * The result is 1000003 XOR the set's hash, so an empty set, whose hash is 0, gives 1000003.
     */
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        return h$ ^ this.rolloutAssignments.hashCode();
    }
}
