/*
 * Suspends for two seconds, then resets the requestPermissionOnHomClick flag of mainViewModel to
 * false.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import kotlinx.coroutines.delay

suspend fun ReminderFragment.clearPermissionFlagSecond() {
                    delay(2000)
                    mainViewModel.requestPermissionOnHomClick = false
                }
