package app.fragments;

/**
 * Empty marker type; PopularPlantListFragmentBase casts its fragment component to it before injecting.
 */
public interface PopularPlantListComponent {
}
