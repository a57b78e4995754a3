package app.getstarted;

/**
 * Entry point through which GetStartedActivity's fields are injected from the activity component.
 */
public interface GetStartedEntryPoint {
}
