/*
 * Shows a bottom sheet listing the languages held by LanguageViewModel and marks the one saved in
 * AppPrefs. onCreateView inflates the layout, and onViewCreated wires the click listeners, the
 * adapter and the initial selection. onStart hides the sheet once per view and posts a
 * CollapseSheetRunnable 200 ms later. The viewModel's loaded flag links onStart to onDestroyView,
 * which clears it so the next view repeats that hide-then-post step.
 */
package com.syneza.plantdetection.views.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.BottomSheetShowListener
import app.hilt.base.InjectableBottomSheet
import app.hilt.base.SelectionCallback
import app.hilt.base.LanguageDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.plantdetection.MainViewModel
import app.databinding.ItemBinding
import javax.inject.Inject
import app.base2.LanguageViewModel
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.selection.LanguageAdapter
import app.base2.LanguageItem
import app.util.setTransparentBackground

class LanguageDialog : InjectableBottomSheet(2) {

    /**
     * Non-null only from onCreateView until onDestroyView clears it, so the binding!! calls hold
     * only while the view exists.
     */
    private var binding:ItemBinding? = null

    lateinit var langAdapter:LanguageAdapter
    val activityViewModel:MainViewModel by activityViewModels()
    val viewModel:LanguageViewModel by viewModels()

    /**
     * Supplies the saved language code that selectCurrentLanguage matches against the list.
     */
    @Inject
    lateinit var prefStore: AppPrefs


    override fun getTheme(): Int {
        return R.style.dialog_width_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       binding =  DataBindingUtil.inflate<ItemBinding>(inflater, R.layout.dialog_language, container, false)
        return  binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down so that the next view made for this dialog runs the
        // hide-and-post step in onStart again.
        viewModel.loaded = false
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The loaded guard makes later onStart calls on the same view, such as after coming back
        // from the background, leave the sheet in its current state.
        if(!viewModel.loaded) {
            val parent = view?.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            // The sheet starts hidden, and the runnable posted on the main looper gets this same
            // behavior 200 ms later.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(CollapseSheetRunnable(behavior, 2), 200)
            viewModel.loaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener (BottomSheetShowListener(1)
        )

        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)

        selectCurrentLanguage()
        binding!!.titleText.setOnClickListener(LanguageDialogClickListener(this, 0))

        binding!!.iconImage.setOnClickListener(LanguageDialogClickListener(this, 1))
        langAdapter = LanguageAdapter(SelectionCallback(this, 0),1)
        binding!!.itemList.adapter = langAdapter
        // This call sets the matching item's selected flag too. Its index becomes the adapter's
        // selectedPosition before the list is submitted.
        val selectedPos  = selectCurrentLanguage()
        langAdapter.selectedPosition = selectedPos
        langAdapter.notifyItemChanged(selectedPos)
        langAdapter.submitList(viewModel.languages)
        // Scrolls so the saved language is in view, which is position 0 when nothing matched.
        binding!!.itemList.scrollToPosition(selectCurrentLanguage())
    }

    /**
     * Reads the saved code, copies it into viewModel.languageCode, and scans languages in order,
     * marking the first item whose langCode equals it. For example, with codes en, fr, de and a
     * saved fr, item 1 is marked and 1 is returned. With no match, nothing is marked and
     * DEFAULT_POSITION, 0, is returned.
     */
    fun selectCurrentLanguage(): Int {
        val currentLanguage = prefStore.getLanguage()
        viewModel.languageCode = currentLanguage
        for(i in 0 until  viewModel.languages.size){
            val item = viewModel.languages[i] as LanguageItem
            if(item.langCode  == currentLanguage){
                item.selected = true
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
