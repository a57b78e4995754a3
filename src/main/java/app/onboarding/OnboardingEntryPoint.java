package app.onboarding;

/**
 * Entry point through which OnboardingActivity's fields are injected from the activity component.
 */
public interface OnboardingEntryPoint {
}
