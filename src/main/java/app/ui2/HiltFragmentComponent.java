package app.ui2;

/**
 * Empty marker type; BaseHiltFragment casts its fragment component to it before injecting.
 */
public interface HiltFragmentComponent {
}
