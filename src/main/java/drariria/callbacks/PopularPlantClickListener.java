package drariria.callbacks;

/**
 * Empty marker type; HiltDiagnoseFragment casts its fragment component to it before injecting.
 */
public interface PopularPlantClickListener {
}
