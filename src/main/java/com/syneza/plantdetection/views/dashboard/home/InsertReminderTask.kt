/*
 * Inserts one reminder through the view model's repository; any exception is printed and not
 * passed on to the caller.
 */
package com.syneza.plantdetection.views.dashboard.home

import com.syneza.plantdetection.database.model.PlantReminder
import home.HomeViewModel

suspend fun HomeViewModel.insertReminder(plantReminder: PlantReminder) {
    try {

        repository.insertReminder(plantReminder)
    }
    catch (e:Exception)
    {
        e.printStackTrace()
    }
}
