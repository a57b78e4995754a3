/*
 * Shows the light info bottom sheet in the light meter fragment's child fragment manager; any
 * exception from showing it is printed, not rethrown.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import com.syneza.plantdetection.views.dialog.LightInfoBottomDialog

class LightMeterDialog(private val mFragment: LightMeterFragment) {

    fun showLightDialog() {
        try {
            LightInfoBottomDialog().show(
                mFragment.childFragmentManager,
                "LightInfoBottomDialog"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
