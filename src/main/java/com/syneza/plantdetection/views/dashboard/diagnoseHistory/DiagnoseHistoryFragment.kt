/*
 * Shows the saved plant-diagnosis history as a list. onCreateView inflates the layout through data
 * binding, and onViewCreated sets up the header, the list adapter and an observer on
 * viewModel.state. onViewCreated then launches a coroutine that reads every row of the
 * diagnosePlant table on the IO dispatcher. Each row becomes a DiagnosePlantResponse: its JSON
 * columns are parsed with Gson and its integer flags become nullable Booleans. The finished list
 * is posted to the view model's mutableState. The binding exists only between onCreateView and
 * onDestroyView, so each binding!! use assumes the view is alive.
 */
package com.syneza.plantdetection.views.dashboard.diagnoseHistory

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.InputDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.ResultDiagnose
import app.databinding.ContentBaseBinding
import app.diagnose.ui.GeneratedComponentFragment
import app.diagnose.ui.DiagnoseHistoryClickListener
import app.diagnose.ui.DiagnoseHistoryObserver
import app.diagnose.ui.DiagnoseHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plant.identifier.plantparentai.app.R

class DiagnoseHistoryFragment : GeneratedComponentFragment() {
    companion object {
        const val initialPosition = 0
    }

    /**
     * Non-null only while the fragment's view exists. It is cleared in onDestroyView so the
     * fragment keeps no view references after its view is gone.
     */
    var binding: ContentBaseBinding? = null
    val viewModel by viewModels<DiagnoseHistoryViewModel>()
    val sharedViewModel: MainViewModel by activityViewModels()
    lateinit var diagnoseHistoryAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<ContentBaseBinding>(inflater, R.layout.fragment_diagnose_history, container, false)
            .also {
                // Binding the layout to the view's lifecycle rather than the fragment's stops
                // layout LiveData updates once the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Runs before super and before binding is nulled, because the list must still be reachable
        // through binding here.
        binding!!.galleryList.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(false)
        binding!!.run {

            showHomeAd(false)
            includedPlantInfo.setTitle(getString(R.string.diagnose_history))
            includedPlantInfo.thirdIcon.visibility = View.GONE

            includedPlantInfo.firstIcon.setOnClickListener(DiagnoseHistoryClickListener(this@DiagnoseHistoryFragment, 0))
            titleView.setOnClickListener(DiagnoseHistoryClickListener(this@DiagnoseHistoryFragment, 1))
        }
        sharedViewModel.isHomeAdShown = false

        diagnoseHistoryAdapter = MultiTypeAdapter(
            1,
            DiagnoseHistoryObserver(this@DiagnoseHistoryFragment, 0)
        )
        // The adapter must be built here instead of at declaration, since its observer needs the
        // fragment and the view must already exist.
        binding!!.galleryList.adapter = diagnoseHistoryAdapter

        // Registered with viewLifecycleOwner, so the observer is removed automatically when the
        // view is destroyed. It is attached before the load below starts.
        viewModel.state.observe(viewLifecycleOwner,
            Observer(DiagnoseHistoryObserver(this@DiagnoseHistoryFragment, 1))
        )

        // Loads the stored diagnoses off the main thread and publishes them to the view model
        viewModel.viewModelScope.launch {
            // The query and cursor reads block, so they run on the IO dispatcher. The coroutine
            // lives in viewModelScope, so it continues even if the view is destroyed mid-load.
            withContext(Dispatchers.IO) {
                val diagnoseDao = viewModel.repository.database
                // The query has zero bind arguments. Ascending timeMilliSecond puts the oldest
                // diagnosis first in the list.
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM diagnosePlant ORDER BY timeMilliSecond ASC", 0)
                val db = diagnoseDao.database
                // This is Room's check that a blocking read is not running inside a suspending
                // transaction on this thread.
                db.assertNotSuspendingTransaction()
                val cursor = query(db, statement, false, null)
                val history = try {
                    // Each lookup throws if the column is missing. A schema mismatch therefore
                    // fails before any row is read, and the finally block still closes the cursor.
                    val timeIndex = getColumnIndexOrThrow(cursor, "timeMilliSecond")
                    val accessTokenIndex = getColumnIndexOrThrow(cursor, "accessToken")
                    val resultIndex = getColumnIndexOrThrow(cursor, "result")
                    val modelVersionIndex = getColumnIndexOrThrow(cursor, "modelVersion")
                    val inputIndex = getColumnIndexOrThrow(cursor, "input")
                    val createdIndex = getColumnIndexOrThrow(cursor, "created")
                    val customIdIndex = getColumnIndexOrThrow(cursor, "customId")
                    val slaCompliantSystemIndex = getColumnIndexOrThrow(cursor, "slaCompliantSystem")
                    val completedIndex = getColumnIndexOrThrow(cursor, "completed")
                    val slaCompliantClientIndex = getColumnIndexOrThrow(cursor, "slaCompliantClient")
                    val statusIndex = getColumnIndexOrThrow(cursor, "status")
                    // Presized to the row count, so adding every row never resizes the list.
                    val rows = ArrayList<DiagnosePlantResponse>(cursor.count)
                    while (cursor.moveToNext()) {
                        val time = cursor.getLong(timeIndex)
                        val accessToken = if (cursor.isNull(accessTokenIndex)) null else cursor.getString(accessTokenIndex)
                        val resultJson = if (cursor.isNull(resultIndex)) null else cursor.getString(resultIndex)
                        // A NULL column gives a null string, and Gson's fromJson returns null for
                        // null input, so result is then null rather than an error.
                        val result = diagnoseDao.modelConverter1.gson.fromJson(resultJson, ResultDiagnose::class.java)
                        val modelVersion = if (cursor.isNull(modelVersionIndex)) null else cursor.getString(modelVersionIndex)
                        val inputJson = if (cursor.isNull(inputIndex)) null else cursor.getString(inputIndex)
                        val input = diagnoseDao.jsonConverter1.gson.fromJson(inputJson, InputDiagnose::class.java)
                        val created = if (cursor.isNull(createdIndex)) null else cursor.getDouble(createdIndex)
                        val customId = if (cursor.isNull(customIdIndex)) null else cursor.getString(customIdIndex)
                        val slaCompliantSystemValue = if (cursor.isNull(slaCompliantSystemIndex)) null else cursor.getInt(slaCompliantSystemIndex)
                        // SQLite stores these flags as integers. NULL stays null, 0 becomes false,
                        // and any other value, such as 1, becomes true.
                        val slaCompliantSystem = slaCompliantSystemValue?.let { it != 0 }
                        val completed = if (cursor.isNull(completedIndex)) null else cursor.getString(completedIndex)
                        val slaCompliantClientValue = if (cursor.isNull(slaCompliantClientIndex)) null else cursor.getInt(slaCompliantClientIndex)
                        val slaCompliantClient = slaCompliantClientValue?.let { it != 0 }
                        val status = if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex)
                        rows.add(
                            DiagnosePlantResponse(
                                time, accessToken, result, modelVersion, input, created,
                                customId, slaCompliantSystem, completed, slaCompliantClient, status
                            )
                        )
                    }
                    rows
                } finally {
                    // Runs whether reading succeeds or throws. release hands the statement back to
                    // Room for reuse, so it must not be used afterwards.
                    cursor.close()
                    statement.release()
                }
                // postValue is safe from this background thread. If it is called again before the
                // main thread runs, only the latest list is delivered.
                viewModel.mutableState.postValue(history)
            }
        }
    }
}
