/*
 * Memberless base type that gathers the activity entry-point interfaces for ActivityComponentImpl
 * to extend.
 */
package app.di;

public abstract class ActivityComponentBase implements app.base.MainActivityEntryPoint,
    app.getstarted.GetStartedEntryPoint,
    app.onboarding.OnboardingEntryPoint,
    app.splash.SplashEntryPoint,
    di.components.ActivityComponentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
