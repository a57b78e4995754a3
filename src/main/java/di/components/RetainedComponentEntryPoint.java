package di.components;

/**
 * Entry point through which the retained view model reaches its retained component.
 */
public interface RetainedComponentEntryPoint {
}
