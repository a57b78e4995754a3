package app.reflect

import java.lang.reflect.Method

abstract class SuppressedReflection {
    /**
     * Both lookups run once, on first use of the companion. methods lists public members only.
     */
    companion object {
        /**
         * Holds a reference to the `addSuppressed` method if available or null otherwise.
         */
        val addSuppressedMethod =
            Throwable::class.java.methods.find {
                // This matches only the overload taking a single Throwable. It is null where
                // Throwable has no such method, so callers must handle null.
                it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes.firstOrNull() == Throwable::class.java
            }

        /**
         * Holds a reference to the `getSuppressed` method if available or null otherwise.
         */
        val getSuppressedMethod = Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }
}
