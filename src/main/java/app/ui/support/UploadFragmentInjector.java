package app.ui.support;

/**
 * Empty marker type; UploadFragmentBase casts its fragment component to it before injecting.
 */
public interface UploadFragmentInjector {
}
