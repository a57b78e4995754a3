/*
 * Starts the upload screen's recognition requests. Each public method launches a coroutine in
 * viewModelScope that hands this holder and its argument to a top-level function of the upload
 * package, which does the work. The fields are plain shared state, read and written by the screen
 * and those functions. The Job fields hold the latest launch of each request so it can be
 * cancelled. Every launch is also cancelled when the view model is cleared, since viewModelScope
 * ends then.
 */
package app.ui.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ImageUploadRequest
import androidx.appcompat.widget.w_2
import app.network2.CacheStore
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.upload.diagnosePlant as runDiagnosePlant
import com.syneza.plantdetection.views.dashboard.upload.getZoneTime as runGetZoneTime
import com.syneza.plantdetection.views.dashboard.upload.identifyInsect as runIdentifyInsect
import com.syneza.plantdetection.views.dashboard.upload.identifyMushroom as runIdentifyMushroom
import com.syneza.plantdetection.views.dashboard.upload.identifyPlant as runIdentifyPlant
import com.syneza.plantdetection.views.dashboard.upload.model.CameraModeModel
import com.syneza.plantdetection.views.dashboard.upload.model.PhotoTipModel
import insect.InsectRequest
import image.DrawableLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.network.RewardAdHandler
import mushroom.MushroomRequest

/**
 * The upload screen's view model: the picked image, the camera mode list, and one state flow per
 * request (identify, diagnose, insect, mushroom, zone time). Each request runs in viewModelScope
 * and keeps its job, so the loading dialog that shows it can cancel it. The constructor takes what
 * the view-model factory passes (SwitchingProvider, view model 21): the plant request source, the
 * insect and mushroom requests, the time-zone repository and the app helper.
 */
class UploadRequestHolder(
    val context: w_2,
    val repository: InsectRequest,
    val storage: MushroomRequest,
    val analytics: RewardAdHandler,
    val appHelper: Any?,
) : ViewModel() {
    var cameraActive = false
    var galleryActive = false
    var items: List<CameraModeModel> = emptyList()
    var currentState: DrawableLoader? = null
    var scanOption: ImageUploadRequest? = null
    var price: String = "--"
    var photoTips: List<PhotoTipModel> = emptyList()
    val dotSwipeModels: ArrayList<DotSwipeModel> = arrayListOf()
    // The tip pager's dispatcher reads the dots and pages under these names.
    val tipItems: ArrayList<DotSwipeModel> get() = dotSwipeModels
    /**
     * Both getters read the fields on each call, so a reassigned photoTips list is seen at once,
     * while tipItems is always the same ArrayList as dotSwipeModels.
     */
    val tipPages: List<PhotoTipModel> get() = photoTips

    // Events, not kept states: a screen collecting again after returning from a result must not
    // see the old result again (it would navigate to it a second time and count another scan).
    val plantState = MutableSharedFlow<CacheStore>()
    /**
     * These flows have no replay and no buffer. An emit made while nothing collects is dropped,
     * and one made while the screen collects waits until the screen has taken the value.
     */
    val diagnoseState = MutableSharedFlow<CacheStore>()
    val insectState = MutableSharedFlow<CacheStore>()
    val mushroomState = MutableSharedFlow<CacheStore>()
    val zoneState = MutableSharedFlow<CacheStore>()

    var flashJob: Job? = null
    var cameraJob: Job? = null
    var galleryJob: Job? = null
    var scanJob: Job? = null

    fun identifyPlant(request: ImageUploadRequest) {
        // Each call replaces the job in its field without cancelling the earlier one, which then
        // is no longer reachable through the field. The plant request is kept in flashJob, the
        // diagnose request in cameraJob, the insect request in galleryJob and the mushroom request
        // in scanJob.
        flashJob = viewModelScope.launch { runIdentifyPlant(this@UploadRequestHolder, request) }
    }

    fun diagnosePlant(request: ImageUploadRequest) {
        cameraJob = viewModelScope.launch { runDiagnosePlant(this@UploadRequestHolder, request) }
    }

    fun identifyInsect(request: ImageUploadRequest) {
        galleryJob = viewModelScope.launch { runIdentifyInsect(this@UploadRequestHolder, request) }
    }

    fun identifyMushroom(request: ImageUploadRequest) {
        scanJob = viewModelScope.launch { runIdentifyMushroom(this@UploadRequestHolder, request) }
    }

    fun getZoneTime(zone: String) {
        // No job is kept, so a zone-time request cannot be cancelled on its own.
        viewModelScope.launch { runGetZoneTime(this@UploadRequestHolder, zone) }
    }
}
