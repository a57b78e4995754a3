package sydatix;

/**
 * Empty marker type; BaseHistoryPagerFragment casts its fragment component to it before injecting.
 */
public interface HistoryPagerFragmentComponent {
}
