/*
 * Opens SelectPlantBottomSheet under childFragmentManager with a fixed tag; any exception from
 * show is printed, not rethrown.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import com.syneza.plantdetection.views.dialog.SelectPlantBottomSheet

fun ReminderFragment.showSelectPlantSheet() {
        try {
            SelectPlantBottomSheet().show(childFragmentManager, "SelectPlantBottomSheet")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
