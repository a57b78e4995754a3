package di.components;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of a ViewModel.
 */
public final class CreationExtrasHolder {
    /**
     * Not final, so the extras can be replaced after construction.
     */
    public CreationExtras delegate;

    public CreationExtrasHolder(CreationExtras delegate) {
        this.delegate = delegate;
    }
}
