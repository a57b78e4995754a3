package app.explore2;

/**
 * Empty marker type; ExploreDetailFragmentBase casts its fragment component to it before injecting.
 */
public interface WeatherFlowCollector {
}
