/*
 * Holds one session's identifier as an immutable value.
 */
package app.session

data class SessionDetails(
    val sessionId: String
)
