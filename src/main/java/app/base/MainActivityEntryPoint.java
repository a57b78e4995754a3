package app.base;

/**
 * Entry point through which MainActivity's fields are injected from the activity component.
 */
public interface MainActivityEntryPoint {
}
