package app.purchase;

/**
 * Empty marker type; InjectableFragment casts its fragment component to it before injecting.
 */
public interface InAppSubscriptionComponent {
}
