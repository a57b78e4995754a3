package app.query

import android.content.Context
import storage.Policy

/**
 * Name and policy may be null; charging and idle are separate requirements.
 */
class TaskConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val policy: Policy?,
    @JvmField val requiresCharging: Boolean,
    @JvmField val requiresIdle: Boolean
)
