/*
 * Updates the counters on MainViewModel once a remote-config-style task finishes, with kind
 * choosing what is updated. Kind 0 sets search credits, kind 1 sets the scan count, monetization
 * scenario and weekly flag, and any other kind sets the chat count and scenario. On success every
 * value is read from owner.remoteConfig. On failure, the search branch uses a fixed value, while
 * the scan and chat branches first try a model cached in owner.prefStoreImpl and use fixed
 * defaults only when no cached model exists.
 */
package app.base

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.syneza.plantdetection.MainViewModel

/**
 * Any kind other than 0 or 1, such as 2 or 7, falls into the chat branch, so only 0 and 1 pick
 * something other than chat.
 */
class MonetizationTaskListener(val owner: MainViewModel, val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    val searchCount = owner.remoteConfig.getNumber("search_credits")
                    owner.updateSearchCount(searchCount.toInt())
                } else {
                    // Search credits never consult a cached value, unlike the other two branches;
                    // any failure gives exactly 2.
                    owner.updateSearchCount(2)
                }
            }
            1 -> {
                if (task.isSuccessful) {
                    val remoteConfig = owner.remoteConfig
                    // isWeekly is assigned only on success, so a failed task leaves it at whatever
                    // it held before.
                    owner.isWeekly = remoteConfig.getBoolean("is_weekly")
                    val monetization = remoteConfig.getNumber("monetization_scenario")
                    val monetizationStatus = monetization.toInt()
                    val scanCount = remoteConfig.getNumber("scan_count")
                    val scanCountInt = scanCount.toInt()
                    // Count comes first and scenario second, the same argument order used by
                    // updateChatCount below.
                    owner.updateScanCount(scanCountInt, monetizationStatus)
                } else {
                    // Fallback order is the cached model first, then the fixed pair only when no
                    // model is stored at all.
                    val cached = owner.prefStoreImpl.getScanCountModel()
                    if (cached != null) {
                        val monetization = cached.monetization
                        // If a cached model exists but its monetization or remote field is null,
                        // no update call is made and the scan count keeps its previous state.
                        if (monetization != null) {
                            val monetizationStatus = monetization.toInt()
                            val scanCountLong = cached.remote
                            if (scanCountLong != null) {
                                val scanCountInt = scanCountLong.toInt()
                                owner.updateScanCount(scanCountInt, monetizationStatus)
                            }
                        }
                    } else {
                        // On a failed fetch with nothing cached, for example on first launch, this
                        // passes 2 as the count and 3 as the scenario.
                        owner.updateScanCount(2, 3)
                    }
                }
            }
            else -> {
                if (task.isSuccessful) {
                    val remoteConfig = owner.remoteConfig
                    val monetization = remoteConfig.getNumber("monetization_scenario")
                    val monetizationStatus = monetization.toInt()
                    val chatCount = remoteConfig.getNumber("chat_count")
                    val chatCountInt = chatCount.toInt()
                    owner.updateChatCount(chatCountInt, monetizationStatus)
                } else {
                    // Same fallback rules as the scan branch, applied to the cached chat model: a
                    // model with a null field produces no update.
                    val cached = owner.prefStoreImpl.getChatCountModel()
                    if (cached != null) {
                        val monetization = cached.monetization
                        if (monetization != null) {
                            val monetizationStatus = monetization.toInt()
                            val chatCountLong = cached.remote
                            if (chatCountLong != null) {
                                val chatCountInt = chatCountLong.toInt()
                                owner.updateChatCount(chatCountInt, monetizationStatus)
                            }
                        }
                    } else {
                        // With no cached chat model, the same fixed pair 2 and 3 is used as for
                        // scans.
                        owner.updateChatCount(2, 3)
                    }
                }
            }
        }
    }
}
