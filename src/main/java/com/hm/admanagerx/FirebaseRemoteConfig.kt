package com.hm.admanagerx

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await
import util.log

suspend fun CoroutineScope.initFirebaseRemoteConfig(remoteConfig: FirebaseRemoteConfig, onDone : (() -> Unit)?) {
    try {
        log("Firebase fetch initiated")
        // A null result means the fetch did not finish within 8 seconds
        val task = withTimeoutOrNull(8000L) {
            remoteConfig.fetchAndActivate().await()
        }
        // The callback and logging are switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            if (task == null) {
                log("Firebase fetch timeout")
            } else {
                log("Firebase fetch successful")
            }
            // onDone runs on the main thread whether the fetch timed out or succeeded, so callers
            // can continue startup without waiting past the timeout.
            onDone?.invoke()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            log("Firebase fetch failed: ${e.message}")
            // A failed fetch still calls onDone, so callers are never left waiting when remote
            // config cannot load.
            onDone?.invoke()
        }
    }
}
