package com.syneza.plantdetection.views.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.selection.LanguageAdapter
import app.databinding.TitleRecyclerBinding
import app.hilt.base.SelectionCallback
import com.syneza.plantdetection.views.onboarding.OnboardingActivity
import javax.inject.Inject
import app.base2.HiltBaseActivity
import app.base2.LanguageItem
import app.base2.LanguageViewModel
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.applyLightStatusBar
class LanguageActivity : HiltBaseActivity() {

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    val viewModel: LanguageViewModel by viewModels()
    lateinit var langAdapter: LanguageAdapter
    private var binding: TitleRecyclerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the light status bar is set before the window is built.
        applyLightStatusBar(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_language, null, false)
        setContentView(binding!!.root)

        // Save: the chosen language is stored under LANGUAGE, as the language dialog stores it,
        // and the first run goes on to the onboarding screens.
        binding!!.titleText.setOnClickListener {
            prefStoreImpl.prefs.edit().putString("LANGUAGE", viewModel.languageCode).apply()
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        }

        // A tap selects the row: the view model takes its code, the old and new rows are redrawn.
        langAdapter = LanguageAdapter(SelectionCallback(this, 2), 1)
        binding!!.itemList.adapter = langAdapter

        val currentLanguage = prefStoreImpl.getLanguage()
        viewModel.languageCode = currentLanguage
        // Mark the stored language as selected; fall back to the first position when it is not listed
        val foundIndex = viewModel.languages.indexOfFirst { (it as LanguageItem).langCode == currentLanguage }
        if (foundIndex != -1) {
            (viewModel.languages[foundIndex] as LanguageItem).selected = true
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
