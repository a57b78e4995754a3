package com.google.firebase.sessions

import clock.Coroutines
import state.SessionDetails
import app.ui.state.SessionIdSource
import java.util.UUID

internal class e_2(
    val uuidGenerator: () -> UUID = UUID::randomUUID,
    val a: SessionIdSource = Coroutines
) {
    var d: Int = -1
    lateinit var e: SessionDetails

    val c: String = a()

    /**
     * Returns a session identifier string. The string is 32 hex digits long.
     * Details: "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx" where each 'x' is a hex digit in [0-f].
     */
    fun a(): String {
        // The generator is a parameter, so a fixed UUID gives a predictable identifier.
        val uuidStr: String = uuidGenerator().toString()
        // Removing the four hyphens from the 36-character UUID text leaves 32 hex digits.
        val hexString =    uuidStr.replace("-", "").lowercase()
        return hexString
    }
}
