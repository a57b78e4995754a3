package com.syneza.plantdetection.views.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.hilt.base.CollapseSheetRunnable
import base.DialogShowListener
import app.hilt.base.InjectableBottomSheet
import base.ItemScrollToPositionCallback
import base.SheetClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.plantdetection.MainViewModel
import app.databinding.ItemBinding
import javax.inject.Inject
import app.base2.LanguageViewModel
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import recycler.LanguageAdapter
import app.util.setTransparentBackground

class LanguageDialog : InjectableBottomSheet(2) {

    private var binding:ItemBinding? = null

    lateinit var langAdapter:LanguageAdapter
    val activityViewModel:MainViewModel by activityViewModels()
    val viewModel:LanguageViewModel by viewModels()

    @Inject
    lateinit var prefStoreImpl: AppPrefs


    override fun getTheme(): Int {
        return R.style.dialog_width_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       binding =  ItemBinding.inflate(inflater, container, false)
        return  binding!!.root
    }

    override fun onDestroyView() {
        // Reset before the view goes so the next fresh showing replays the intro; a config change
        // rebuilds the view and keeps the flag from onStart.
        viewModel.sheetShown = false
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // sheetShown lives in the view model, so it survives rotation; the hide-then-collapse
        // intro runs once per showing, not on every restart.
        if(!viewModel.sheetShown) {
            // The sheet's parent is the bottom sheet container that BottomSheetBehavior.from
            // needs; this cast throws if the view is null.
            val parent = view?.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            // The sheet starts hidden so the delayed collapse 200 ms later animates it into view.
            behavior.H(BottomSheetBehavior.STATE_HIDDEN)

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(CollapseSheetRunnable(behavior, 2), 200)
            viewModel.sheetShown = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener (DialogShowListener(1)
        )

        dialog?.setTransparentBackground()
        dialog?.setCancelable(true)

        selectCurrentLanguage()
        binding!!.titleText.setOnClickListener(SheetClickListener(this, 0))

        binding!!.iconImage.setOnClickListener(SheetClickListener(this, 1))
        langAdapter = LanguageAdapter(ItemScrollToPositionCallback(this, 0),1)
        binding!!.itemList.adapter = langAdapter
        // Called again so the adapter gets the index; the earlier call only marks the view model
        // entry.
        val selectedPos  = selectCurrentLanguage()
        langAdapter.selectedPosition = selectedPos
        langAdapter.notifyItemChanged(selectedPos)
        // The list is submitted after selectedPosition is set so the first bind already shows the
        // selection.
        langAdapter.submitList(viewModel.languages)
        // A third lookup of the same index scrolls the list to the current language.
        binding!!.itemList.f0(selectCurrentLanguage())
    }

    /**
     * Marks the saved language as selected and returns its index; falls back to DEFAULT_POSITION
     * when the saved code matches no entry, without marking anything.
     */
    fun selectCurrentLanguage(): Int {
        val currentLanguage = prefStoreImpl.getLanguage()
        viewModel.language = currentLanguage
        for(i in 0 until  viewModel.languages.size){
            if(viewModel.languages[i].code  == currentLanguage){
                viewModel.languages[i].selected = true
                return   i
            }

        }
        return DEFAULT_POSITION
    }

    companion object {
        /**
         * Default position of the item
         */
        const val DEFAULT_POSITION = 0
    }

}
