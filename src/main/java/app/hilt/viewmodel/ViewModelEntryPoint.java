package app.hilt.viewmodel;

/**
 * Entry point through which ViewModelFactory reaches a view model component's providers.
 */
public interface ViewModelEntryPoint {
}
