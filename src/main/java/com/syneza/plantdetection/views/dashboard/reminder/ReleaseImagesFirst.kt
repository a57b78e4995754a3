package com.syneza.plantdetection.views.dashboard.reminder

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

/**
 * Pops this screen off the back stack only after 300 ms have passed.
 */
suspend fun ReminderFragment.releaseImagesFirst() {
                    delay(300)
                    findNavController().popBackStack()
                }
