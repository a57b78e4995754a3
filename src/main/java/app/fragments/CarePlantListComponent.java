package app.fragments;

/**
 * Empty marker type; CarePlantListFragmentBase casts its fragment component to it before injecting.
 */
public interface CarePlantListComponent {
}
