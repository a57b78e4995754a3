package app.ui;

/**
 * Empty marker type; BaseHiltFragment casts its fragment component to it before injecting.
 */
public interface ExploreFragmentEntryPoint {
}
