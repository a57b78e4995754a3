package di.components;

import extras.ViewModelExtras;

/**
 * Holds the creation extras of a ViewModel.
 */
public final class CreationExtrasHolder {
    /**
     * Not final, so the extras can be replaced after construction.
     */
    public ViewModelExtras delegate;

    public CreationExtrasHolder(ViewModelExtras delegate) {
        this.delegate = delegate;
    }
}
