package app.di;

/**
 * Gathers the retained-scope entry points that this component type must satisfy.
 */
public abstract class ActivityRetainedComponentBase implements scopes.RetainedComponent, managers.RetainedComponentEntryPoint, managers.RetainedLifecycleEntryPoint, component.GeneratedComponent {
}
