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
import binder.BindingRegistry
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.InputDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.ResultDiagnose
import database.CursorColumns
import app.databinding.ContentBaseBinding
import diagnose.DiagnoseBaseFragment
import drariria.callbacks.DiagnoseClickListener
import app.diagnose.ui.DiagnoseHistoryObserver
import app.diagnose.ui.DiagnoseHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plant.identifier.plantparentai.app.R
import sql.SqlStatement
import storage.QueryUtil

class DiagnoseHistoryFragment : DiagnoseBaseFragment() {
    companion object {
        const val initialPosition = 0
    }

    private var binding: ContentBaseBinding? = null
    private val viewModel by viewModels<DiagnoseHistoryViewModel>()
    private val sharedViewModel: MainViewModel by activityViewModels()
    private lateinit var diagnoseHistoryAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = (BindingRegistry.inflate(inflater, R.layout.fragment_diagnose_history, container, false) as ContentBaseBinding)
            .also {
                // Tying the binding to the view lifecycle stops bound data updates once the view
                // is destroyed, even though the fragment lives on.
                it.lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the view is torn down so the list does not keep the
        // adapter, and with it this fragment, alive.
        binding!!.galleryList.adapter = null
        super.onDestroyView()
        // binding is cleared only after super so callbacks during teardown can still reach the
        // views; any binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(show = false)
        binding!!.run {

            showHomeAd(show = false)
            includedPlantInfo.setTitle(getString(R.string.diagnose_history))
            includedPlantInfo.headerView.visibility = View.GONE

            includedPlantInfo.backButton.setOnClickListener(DiagnoseClickListener(this@DiagnoseHistoryFragment, 0))
            titleView.setOnClickListener(DiagnoseClickListener(this@DiagnoseHistoryFragment, 1))
        }
        // This screen hides the home ad, and the shared flag records that for other screens using
        // the activity-scoped model.
        sharedViewModel.homeAdShown = false

        diagnoseHistoryAdapter = MultiTypeAdapter(
            1,
            DiagnoseHistoryObserver(this@DiagnoseHistoryFragment, 0)
        )
        binding!!.galleryList.adapter = diagnoseHistoryAdapter

        viewModel.diagnoseHistory.observe(viewLifecycleOwner,
            Observer(DiagnoseHistoryObserver(this@DiagnoseHistoryFragment, 1))
        )

        // Loads the stored diagnoses off the main thread and publishes them to the view model
        viewModel.viewModelScope.launch {
            // Cursor reading and JSON parsing run on the IO dispatcher; postValue at the end is
            // used because this block is not on the main thread.
            withContext(Dispatchers.IO) {
                val diagnoseDao = viewModel.repository.diagnoseDao
                val statement = SqlStatement.acquire(0, "SELECT * FROM diagnosePlant ORDER BY timeMilliSecond ASC")
                val db = diagnoseDao.database
                // Querying inside a suspending transaction from this thread is rejected here, so
                // this read must stay outside any transaction.
                db.assertNotSuspendingTransaction()
                val cursor = QueryUtil.query(db, statement)
                // The cursor is closed and the statement released in the finally block even when a
                // column lookup or JSON parse throws, so neither is leaked on a failed read.
                val history = try {
                    // Each column index is looked up by name and throws if the column is absent,
                    // so a schema that drops or renames any of these columns fails before any row
                    // is read.
                    val timeIndex = CursorColumns.indexOrThrow(cursor, "timeMilliSecond")
                    val accessTokenIndex = CursorColumns.indexOrThrow(cursor, "accessToken")
                    val resultIndex = CursorColumns.indexOrThrow(cursor, "result")
                    val modelVersionIndex = CursorColumns.indexOrThrow(cursor, "modelVersion")
                    val inputIndex = CursorColumns.indexOrThrow(cursor, "input")
                    val createdIndex = CursorColumns.indexOrThrow(cursor, "created")
                    val customIdIndex = CursorColumns.indexOrThrow(cursor, "customId")
                    val slaCompliantSystemIndex = CursorColumns.indexOrThrow(cursor, "slaCompliantSystem")
                    val completedIndex = CursorColumns.indexOrThrow(cursor, "completed")
                    val slaCompliantClientIndex = CursorColumns.indexOrThrow(cursor, "slaCompliantClient")
                    val statusIndex = CursorColumns.indexOrThrow(cursor, "status")
                    // Capacity is sized from the row count so the list does not regrow; an empty
                    // table yields an empty list, which is still posted.
                    val rows = ArrayList<DiagnosePlantResponse>(cursor.count)
                    while (cursor.moveToNext()) {
                        val time = cursor.getLong(timeIndex)
                        val accessToken = if (cursor.isNull(accessTokenIndex)) null else cursor.getString(accessTokenIndex)
                        val resultJson = if (cursor.isNull(resultIndex)) null else cursor.getString(resultIndex)
                        // A null result column passes null to Gson, which returns null rather than
                        // failing, so rows with no stored result keep a null result.
                        val result = diagnoseDao.resultConverter.gson.fromJson(resultJson, ResultDiagnose::class.java)
                        val modelVersion = if (cursor.isNull(modelVersionIndex)) null else cursor.getString(modelVersionIndex)
                        val inputJson = if (cursor.isNull(inputIndex)) null else cursor.getString(inputIndex)
                        val input = diagnoseDao.inputConverter.gson.fromJson(inputJson, InputDiagnose::class.java)
                        // created is read as a floating-point value, unlike the integer
                        // timeMilliSecond used for ordering.
                        val created = if (cursor.isNull(createdIndex)) null else cursor.getDouble(createdIndex)
                        val customId = if (cursor.isNull(customIdIndex)) null else cursor.getString(customIdIndex)
                        val slaCompliantSystemValue = if (cursor.isNull(slaCompliantSystemIndex)) null else cursor.getInt(slaCompliantSystemIndex)
                        // The flag is stored as an integer: 0 maps to false, any other value to
                        // true, and SQL NULL stays null instead of defaulting to false.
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
                    cursor.close()
                    statement.release()
                }
                // Rows arrive oldest first because of the ascending timeMilliSecond order in the
                // query.
                viewModel.mutableDiagnoseHistory.postValue(history)
            }
        }
    }
}
