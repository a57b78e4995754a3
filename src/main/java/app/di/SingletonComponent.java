/*
 * Application-scope component base: it answers the fragment getContext() fix entry point with an
 * empty set of disable flags, which leaves the fix in force for every fragment.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

/**
 * Gathers the application-scope entry points that the singleton component must satisfy.
 */
public abstract class SingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    /**
     * No module disables the fragment getContext() fix, so the set stays empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
