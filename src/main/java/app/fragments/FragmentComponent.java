package app.fragments;

/**
 * Empty marker type; HiltBaseFragment casts its fragment component to it before injecting.
 */
public interface FragmentComponent {
}
