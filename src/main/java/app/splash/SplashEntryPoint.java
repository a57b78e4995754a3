package app.splash;

/**
 * Entry point through which SplashActivity's fields are injected from the activity component.
 */
public interface SplashEntryPoint {
}
