package app.fragments;

/**
 * Empty marker type; CarePlantDetailFragmentBase casts its fragment component to it before injecting.
 */
public interface WeatherFlowCollector {
}
