package sydatix;

/**
 * Empty marker type; BaseReminderPagerFragment casts its fragment component to it before injecting.
 */
public interface ReminderPagerFragmentComponent {
}
