package com.syneza.plantdetection.views.language

import android.os.Bundle
import androidx.activity.viewModels
import adapter.LanguageAdapter
import databinding.ActivityLanguageBinding
import javax.inject.Inject
import app.base2.HiltBaseActivity
import app.base2.LanguageViewModel
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.applyLightStatusBar
class LanguageActivity : HiltBaseActivity() {

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    private val viewModel: LanguageViewModel by viewModels()
    private lateinit var langAdapter: LanguageAdapter
    private var binding: ActivityLanguageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the light status bar is set before the window is built.
        applyLightStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.titleText.setOnClickListener { finish() }

        langAdapter = LanguageAdapter(
            {
                viewModel.apply {
                    // The clicked position indexes viewModel.languages, so the adapter list and
                    // that list must stay in the same order.
                    selectedLanguage = viewModel.languages[it].code
                }
                langAdapter.apply {
                    // Only the clicked row is redrawn; the previously selected row is not notified
                    // here.
                    selectedPosition = it
                    notifyItemChanged(it)
                }
            },
            1
        )
        binding!!.itemList.adapter = langAdapter

        val currentLanguage = prefStoreImpl.getLanguage()
        viewModel.selectedLanguage = currentLanguage
        // Mark the stored language as selected; fall back to the first position when it is not listed
        val foundIndex = viewModel.languages.indexOfFirst { it.code == currentLanguage }
        if (foundIndex != -1) {
            viewModel.languages[foundIndex].selected = true
        }
        // With no match, position 0 is marked selected in the adapter, but no language item gets
        // selected = true.
        val defaultIndex = foundIndex.takeIf { it != -1 } ?: 0
        langAdapter.selectedPosition = defaultIndex
        langAdapter.notifyItemChanged(defaultIndex)

        // The list is submitted after the selected position is set, so the first bind already
        // shows the selection.
        langAdapter.submitList(viewModel.languages)
    }

}
