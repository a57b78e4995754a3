package app.diagnose.ui;

/**
 * Empty marker type; GeneratedComponentFragment casts its fragment component to it before injecting.
 */
public interface FragmentComponent {
}
