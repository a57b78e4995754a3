/*
 * Memberless base type combining the retained entry point and component marker.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements di.components.RetainedComponentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
