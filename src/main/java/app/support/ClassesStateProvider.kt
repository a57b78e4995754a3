/*
 * Supplies saved state in one of two modes: an empty bundle after touching a delegate, or a set of
 * class names under classes_to_restore.
 */
package app.support

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class ClassesStateProvider private constructor(val value: Any, val kind: Int) : SavedStateRegistry.SavedStateProvider {

    /**
     * Registers itself at once under the Restarter key with an empty mutable set, so the bundle
     * lists whatever names are later added to that set.
     */
    constructor(registry: SavedStateRegistry) : this(mutableSetOf<String>(), 1) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(owner: DelegateOwner) : this(owner, 0)

    override fun saveState(): Bundle = when (kind) {
        0 -> {
            val bundle = Bundle()
            // Resolves the delegate; the bundle stays empty.
            (value as DelegateOwner).delegate
            bundle
        }
        else -> {
            val bundle = Bundle()
            @Suppress("UNCHECKED_CAST")
            val classes = value as Set<String>
            bundle.putStringArrayList("classes_to_restore", ArrayList(classes))
            bundle
        }
    }

}
