/*
 * Holds a context, an optional name, an optional open-helper callback and two boolean requirement
 * flags as public fields.
 */
package app.query

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class TaskConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val policy: SupportSQLiteOpenHelper.Callback?,
    @JvmField val requiresCharging: Boolean,
    @JvmField val requiresIdle: Boolean
)
