package app.fragments;

/**
 * Empty marker type; LowPlantListFragmentBase casts its fragment component to it before injecting.
 */
public interface LowPlantListComponent {
}
