package search.listeners;

/**
 * Empty marker type; HiltInjectedFragment casts its fragment component to it before injecting.
 */
public interface CommonProblemsFragmentInjector {
}
