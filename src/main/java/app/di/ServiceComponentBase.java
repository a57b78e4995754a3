/*
 * Memberless base type combining the view-model entry point and component marker.
 */
package app.di;

public abstract class ServiceComponentBase implements app.hilt.viewmodel.ViewModelEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
