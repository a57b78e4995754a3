/*
 * Exposes the destroy delay from TimingValues through a read-through property.
 */
package app.config2

class ConstantsHolder private constructor()

class TimingConfig private constructor() {
    val DESTROY_DELAY_MS: Long
        get() = TimingValues.DESTROY_DELAY_MS
}
