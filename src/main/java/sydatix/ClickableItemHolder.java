package sydatix;

/**
 * Empty marker type; BaseMyPlantSettingFragment casts its fragment component to it before injecting.
 */
public interface ClickableItemHolder {
}
