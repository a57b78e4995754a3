/*
 * Stateless CacheStore variant shared through INSTANCE. Every IdleState equals every other, all
 * return the same fixed hash code, and toString gives NoState.
 */
package app.network2;

public final class IdleState extends CacheStore {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdleState)) return false;

        IdleState that = (IdleState) o;

        return true;
    }

    @Override
    public int hashCode() {
        int result = -2036486871;

        return result;
    }


    @Override
    public String toString() {
        return "NoState";
    }
}
