package app.ui.support;

/**
 * Empty marker type; NoMatchFragmentBase casts its fragment component to it before injecting.
 */
public interface NoMatchFragmentInjector {
}
