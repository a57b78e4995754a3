package app.di;

/**
 * Service entry point that ServiceComponentImpl fulfils.
 */
public abstract class ServiceComponentBase implements lifecycle.ServiceEntryPoint, component.GeneratedComponent {
}
