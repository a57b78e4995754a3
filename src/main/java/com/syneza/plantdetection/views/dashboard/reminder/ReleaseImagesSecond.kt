package com.syneza.plantdetection.views.dashboard.reminder

import com.bumptech.glide.e_2
import kotlinx.coroutines.delay

/**
 * Runs the call on e_2.j(this) only after 300 ms have passed.
 */
suspend fun ReminderFragment.releaseImagesSecond() {
                    delay(300)
                    e_2.j(this).o()
                }
