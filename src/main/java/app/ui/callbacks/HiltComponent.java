package app.ui.callbacks;

/**
 * Empty marker type; InjectableFragment casts its fragment component to it before injecting.
 */
public interface HiltComponent {
}
