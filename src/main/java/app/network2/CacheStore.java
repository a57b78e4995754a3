package app.network2;

/**
 * Base of the screen states a request moves through: idle, loading, success and error.
 */
public abstract class CacheStore {
}
