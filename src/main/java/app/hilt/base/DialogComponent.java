package app.hilt.base;

/**
 * Empty marker type; InjectableFragment casts its fragment component to it before injecting.
 */
public interface DialogComponent {
}
