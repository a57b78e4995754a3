package app.config2

/** Timing constants of the process lifecycle. */
object TimingValues {
    /** How long after the last activity stops the app counts as in the background. */
    const val DESTROY_DELAY_MS: Long = 700L
}
