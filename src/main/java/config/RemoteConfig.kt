/*
 * Wraps one Firebase Remote Config instance. Reads made before the fetch completes return the
 * defaults or the values activated earlier.
 */
package config

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote settings: a fetch that activates what the server published, and typed reads
 * of single keys.
 */
class RemoteConfig(private val remoteConfig: FirebaseRemoteConfig) {
    /**
     * Completes when the fetched values are active; the task's result is whether new values were
     * activated.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchRemoteConfig(): Task<Any?> = remoteConfig.fetchAndActivate() as Task<Any?>

    /**
     * A key with no value reads as 0.
     */
    fun getNumber(key: String): Long = remoteConfig.getLong(key)

    /**
     * A key with no value reads as false.
     */
    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
}
