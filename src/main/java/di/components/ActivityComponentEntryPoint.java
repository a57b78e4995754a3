package di.components;

/**
 * Entry point through which a fragment's component manager reaches its activity's component.
 */
public interface ActivityComponentEntryPoint {
}
