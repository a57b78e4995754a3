package sydatix;

/**
 * Empty marker type; BaseMyPlantPagerFragment casts its fragment component to it before injecting.
 */
public interface MyPlantPagerFragmentComponent {
}
