/*
 * CacheStore variant that carries the Throwable it was given, unchecked, so the field may be null.
 */
package app.network2;

public final class ErrorState extends CacheStore {

    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

}
