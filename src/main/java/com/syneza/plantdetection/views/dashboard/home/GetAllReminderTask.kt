/*
 * Loads all reminders from the repository into reminders, printing and otherwise ignoring any
 * exception.
 */
package com.syneza.plantdetection.views.dashboard.home

import home.HomeViewModel

suspend fun HomeViewModel.getAllReminder()
{
    try {
        val reminderList=repository.getAllReminders()
        reminders.value = reminderList
    }
    catch (e:Exception)
    {
        e.printStackTrace()
    }
}
