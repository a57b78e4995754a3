package ui.base;

/**
 * Empty marker type; BaseHiltFragment casts its fragment component to it before injecting.
 */
public interface ExpertChatFragmentComponent {
}
