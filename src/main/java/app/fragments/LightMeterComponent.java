package app.fragments;

/**
 * Empty marker type; LightMeterFragmentBase casts its fragment component to it before injecting.
 */
public interface LightMeterComponent {
}
